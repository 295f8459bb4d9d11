package app.tracker;

/**
 * The fragment's generated component is cast to this to inject a HeartRateFragment.
 */
public interface EditBloodSugarFragment {
    void injectHeartRateFragment(HeartRateFragment heartRateFragment);
}
