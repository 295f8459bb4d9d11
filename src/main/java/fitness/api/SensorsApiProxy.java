/*
 * Passes the given IBinder and the fixed Fit sensors interface name to the superclass.
 */
package fitness.api;

import android.os.IBinder;

public final class SensorsApiProxy extends ApiProxy {
    public SensorsApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.fitness.internal.IGoogleFitSensorsApi");
    }
}
