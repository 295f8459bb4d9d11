package app.heartrate.dialog;

/**
 * The fragment's generated component is cast to this to inject a TimeFilterDialogFragment.
 */
public interface HeartRateDialogInjectorC {
    void injectTimeFilterDialogFragment(TimeFilterDialogFragment timeFilterDialogFragment);
}
