package app.dialog2;

/**
 * The fragment's generated component is cast to this to inject a NotificationChoiceDialog.
 */
public interface DialogFlowInjectorB {
    void injectNotificationChoiceDialog(NotificationChoiceDialog notificationChoiceDialog);
}
