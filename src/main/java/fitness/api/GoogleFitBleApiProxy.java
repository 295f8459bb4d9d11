/*
 * Wraps a remote binder under the IGoogleFitBleApi interface descriptor.
 */
package fitness.api;

import android.os.IBinder;

public final class GoogleFitBleApiProxy extends ApiProxy {
    public GoogleFitBleApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitBleApi");
    }
}
