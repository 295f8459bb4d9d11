package app.tracker;

import history.SelectedBloodFragment;

/**
 * The fragment's generated component is cast to this to inject a SelectedBloodFragment.
 */
public interface HistoryInjectorB {
    void injectSelectedBloodFragment(SelectedBloodFragment selectedBloodFragment);
}
