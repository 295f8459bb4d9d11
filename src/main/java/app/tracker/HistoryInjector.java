package app.tracker;

import history.BloodHistoryFragment;

/**
 * The fragment's generated component is cast to this to inject a BloodHistoryFragment.
 */
public interface HistoryInjector {
    void injectBloodHistoryFragment(BloodHistoryFragment bloodHistoryFragment);
}
