package app.heartrate;

/**
 * Cast target for generatedComponent() when injecting SelectedHeartRateFragment.
 */
public interface ListenerComponentInjector {
    void injectListenerTarget(SelectedHeartRateFragment fragment);
}
