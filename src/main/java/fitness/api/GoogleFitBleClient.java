/*
 * Connects to the Fit BLE service. It gives FitClient its client type, minimum APK version and
 * service descriptor, and turns the service binder into a GoogleFitBleApiProxy, reusing a local
 * interface only when it already is one.
 */
package fitness.api;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GoogleFitBleClient extends FitClient {
    public static final int VERSION;

    static {
        VERSION = 0;
        // The builders are created and not kept.
        new BleClientBuilderC();
        new BleClientBuilderB();
    }

    public GoogleFitBleClient(Context context, Looper looper, s7.d_2 settings, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener) {
        // FitClient subtracts 2 from this value, so the superclass constructor receives 59.
        super(61, context, looper, callbacks, listener, settings);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String h() {
        // d queries the binder with this same descriptor, so the two strings must stay equal.
        return "com.google.android.gms.fitness.internal.IGoogleFitBleApi";
    }

    @Override
    public final String i() {
        return "com.google.android.gms.fitness.BleApi";
    }

    @Override
    public final IInterface d(IBinder iBinder) {
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.fitness.internal.IGoogleFitBleApi");
        if (queryLocalInterface instanceof GoogleFitBleApiProxy) {
            return (GoogleFitBleApiProxy) queryLocalInterface;
        }
        return new GoogleFitBleApiProxy(iBinder);
    }
}
