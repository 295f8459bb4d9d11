package app.tracker;

/**
 * The fragment's generated component is cast to this to inject a TrackerHomeStressFragment.
 */
public interface TrackerInjector {
    void injectTrackerHomeStressFragment(TrackerHomeStressFragment trackerHomeStressFragment);
}
