/*
 * Passes the given IBinder and the fixed Fit sessions interface name to the superclass.
 */
package fitness.api;

import android.os.IBinder;

public final class SessionsApiProxy extends ApiProxy {
    public SessionsApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.fitness.internal.IGoogleFitSessionsApi");
    }
}
