/*
 * Passes the given IBinder and the fixed Fit history interface name to the superclass.
 */
package fitness.api;

import android.os.IBinder;

public final class HistoryApiProxy extends ApiProxy {
    public HistoryApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.fitness.internal.IGoogleFitHistoryApi");
    }
}
