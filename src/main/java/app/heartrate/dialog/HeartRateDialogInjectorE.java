package app.heartrate.dialog;

/**
 * The fragment's generated component is cast to this to inject a StressLevelDialog.
 */
public interface HeartRateDialogInjectorE {
    void injectStressLevelDialog(StressLevelDialog stressLevelDialog);
}
