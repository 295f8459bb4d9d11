package app.dialog2;

/**
 * The fragment's generated component is cast to this to inject a ReminderAddNewDialog.
 */
public interface DialogFlowInjectorC {
    void injectReminderAddNewDialog(ReminderAddNewDialog reminderAddNewDialog);
}
