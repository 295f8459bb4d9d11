// Stand-in for Play services' binder proxy base (a remote binder and its interface descriptor) that
// the Google Fit proxies in fitness/api extend; the app never binds to the Fit service.
package fitness.api;

import android.os.IBinder;
import android.os.IInterface;

public class ApiProxy implements IInterface {

    private final IBinder remote;

    public ApiProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
