package app.tracker;

/**
 * The fragment's generated component is cast to this to inject a TrackerBloodFragment.
 */
public interface TrackerInjectorC {
    void injectTrackerBloodFragment(TrackerBloodFragment trackerBloodFragment);
}
