package app.tracker;

/**
 * The fragment's generated component is cast to this to inject a TrackerHomeSugarFragment.
 */
public interface TrackerInjectorB {
    void injectTrackerHomeSugarFragment(TrackerHomeSugarFragment trackerHomeSugarFragment);
}
