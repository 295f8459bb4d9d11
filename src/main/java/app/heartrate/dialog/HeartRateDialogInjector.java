package app.heartrate.dialog;

/**
 * The fragment's generated component is cast to this to inject a BaseMeasureDialog.
 */
public interface HeartRateDialogInjector {
    void injectBaseMeasureDialog(BaseMeasureDialog baseMeasureDialog);
}
