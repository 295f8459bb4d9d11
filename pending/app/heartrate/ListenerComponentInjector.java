package app.heartrate;

/**
 * Cast target for generatedComponent() when injecting HeartRateListFragment.
 */
public interface ListenerComponentInjector {
    void injectListenerTarget(HeartRateListFragment fragment);
}
