// Stand-in for the Play Install Referrer library's AIDL proxy base under the shrunk name
// installreferrer/InstallReferrerService.Stub.Proxy extends; the app never reaches it.
package x6;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    /** The remote binder. */
    public final IBinder a;

    public a_2(IBinder remote) {
        this.a = remote;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
