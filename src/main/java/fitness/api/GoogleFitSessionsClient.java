/*
 * Connects to the Fit sessions service. It gives FitClient its client type, minimum APK version
 * and descriptor strings, and converts the service binder into a SessionsApiProxy, keeping a local
 * interface only when it already has that type.
 */
package fitness.api;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GoogleFitSessionsClient extends FitClient {

    public static final int VERSION;

    static {
        VERSION = 0;
        // The builders are created and not kept.
        new SessionsClientBuilderC();
        new SessionsClientBuilderB();
    }

    public GoogleFitSessionsClient(Context context, Looper looper, s7.d_2 settings, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener) {
        // After FitClient subtracts 2, the superclass constructor gets 58.
        super(60, context, looper, callbacks, listener, settings);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String h() {
        // queryLocalInterface in d uses this same descriptor, so the strings must match.
        return "com.google.android.gms.fitness.internal.IGoogleFitSessionsApi";
    }

    @Override
    public final String i() {
        return "com.google.android.gms.fitness.SessionsApi";
    }

    @Override
    public final IInterface d(IBinder iBinder) {
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.fitness.internal.IGoogleFitSessionsApi");
        if (queryLocalInterface instanceof SessionsApiProxy) {
            return (SessionsApiProxy) queryLocalInterface;
        }
        return new SessionsApiProxy(iBinder);
    }
}
