package app.heartrate.dialog;

/**
 * The fragment's generated component is cast to this to inject a SortStressDialog.
 */
public interface HeartRateDialogInjectorD {
    void injectSortStressDialog(SortStressDialog sortStressDialog);
}
