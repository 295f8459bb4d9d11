// Stand-in for Play services' GmsClient under the shrunk name fitness/api/FitClient extends; the app
// never constructs a Google Fit client.
package s7;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Set;

public abstract class g_2 implements r7.a_2.e_2 {

    protected Set F;

    public g_2(int clientType, Context context, Looper looper, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener, d_2 settings) {
    }

    public Context getContext() {
        return null;
    }

    public abstract q7.c_2[] getApiFeatures();

    public abstract boolean requiresAccount();

    public abstract boolean requiresSignIn();

    public abstract Set b();

    public abstract int getMinApkVersion();

    public abstract String h();

    public abstract String i();

    public abstract IInterface d(IBinder iBinder);
}
