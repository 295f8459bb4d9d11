package app.heartrate;

/**
 * Declares one injection method taking a HrStressRecordFragment, and nothing else.
 */
public interface ReceiverComponentInjector {
    void injectReceiverTarget(HrStressRecordFragment fragment);
}
