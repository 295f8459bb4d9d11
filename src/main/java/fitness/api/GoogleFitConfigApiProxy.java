/*
 * Wraps a remote binder under the IGoogleFitConfigApi interface descriptor for config calls.
 */
package fitness.api;

import android.os.IBinder;

public final class GoogleFitConfigApiProxy extends ApiProxy {
    public GoogleFitConfigApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitConfigApi");
    }
}
