package app.heartrate;

/**
 * Declares one injection method taking a NewHeartRateAndStressFragment, and nothing else.
 */
public interface ReceiverComponentInjector {
    void injectReceiverTarget(NewHeartRateAndStressFragment fragment);
}
