/*
 * Passes the given IBinder and the fixed Fit recording interface name to the superclass.
 */
package fitness.api;

import android.os.IBinder;

public final class RecordingApiProxy extends ApiProxy {
    public RecordingApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.fitness.internal.IGoogleFitRecordingApi");
    }
}
