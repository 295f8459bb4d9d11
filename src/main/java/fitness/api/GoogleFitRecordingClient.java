/*
 * Connects to the Fit recording service. It gives FitClient its client type, minimum APK version
 * and descriptor strings, and turns the service binder into a RecordingApiProxy, reusing a local
 * interface only when it is already a RecordingApiProxy.
 */
package fitness.api;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GoogleFitRecordingClient extends FitClient {
    public static final int VERSION;

    static {
        VERSION = 0;
        // The builders are created and not kept.
        new RecordingClientBuilderC();
        new RecordingClientBuilderB();
    }

    public GoogleFitRecordingClient(Context context, Looper looper, s7.d_2 settings, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener) {
        // FitClient subtracts 2, so the superclass constructor receives 56.
        super(58, context, looper, callbacks, listener, settings);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String h() {
        // d looks up the local interface with this same descriptor, so both strings must agree.
        return "com.google.android.gms.fitness.internal.IGoogleFitRecordingApi";
    }

    @Override
    public final String i() {
        return "com.google.android.gms.fitness.RecordingApi";
    }

    @Override
    public final IInterface d(IBinder iBinder) {
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.fitness.internal.IGoogleFitRecordingApi");
        if (queryLocalInterface instanceof RecordingApiProxy) {
            return (RecordingApiProxy) queryLocalInterface;
        }
        return new RecordingApiProxy(iBinder);
    }
}
