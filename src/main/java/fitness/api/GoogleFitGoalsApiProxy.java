/*
 * Wraps a remote binder under the IGoogleFitGoalsApi interface descriptor for goal calls.
 */
package fitness.api;

import android.os.IBinder;

public final class GoogleFitGoalsApiProxy extends ApiProxy {
    public GoogleFitGoalsApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitGoalsApi");
    }
}
