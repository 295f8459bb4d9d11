/*
 * Wraps a remote binder under the IDataReadCallback descriptor, the same one that
 * DataReadCallbackStub attaches.
 */
package fitness.api;

import android.os.IBinder;

public final class DataReadCallbackProxy extends ApiProxy implements DataReadCallback {
    public DataReadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IDataReadCallback");
    }
}
