package app.dialog2;

/**
 * The fragment's generated component is cast to this to inject a NotifyPermissionDialog.
 */
public interface DialogFlowInjector {
    void injectNotifyPermissionDialog(NotifyPermissionDialog notifyPermissionDialog);
}
