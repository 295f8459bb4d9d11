/*
 * Combines DataReadCallbackStub's Binder handling with DataReadCallback; DataReadBatch extends it.
 */
package fitness.api;

public abstract class DataReadCallbackBase extends DataReadCallbackStub implements DataReadCallback {
    public static final int VERSION = 0;
}
