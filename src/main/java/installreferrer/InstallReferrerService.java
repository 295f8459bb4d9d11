/*
 * Declares one Binder call that sends a Bundle and gets a Bundle back, with an abstract Stub and a
 * nested Proxy that makes the call over a remote IBinder. The Proxy writes the interface token and
 * the request, makes a blocking transaction, rethrows any exception sent back by the remote side,
 * and then decodes the optional reply.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import x6.b_2;
import x6.c_2;

public interface InstallReferrerService extends IInterface {

    public static abstract class Stub extends b_2 implements InstallReferrerService {
        public static final int VERSION = 0;

        public static final class Proxy extends x6.a_2 implements InstallReferrerService {

            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // Reading the field initializes c_2.
                int marker = c_2.a;
                // 1 marks a bundle as present; the bundle argument must not be null, because
                // writeToParcel is called on it.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    // Code 1 with flags 0 is a synchronous call that blocks until the service
                    // replies.
                    a.transact(1, data, reply, 0);
                    // Rethrows any exception that the service wrote into the reply.
                    reply.readException();
                } catch (RuntimeException | RemoteException e) {
                    // On a failure the reply is released here; on success it is read first
                    // and released below.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A 0 flag in the reply gives a null result; otherwise the Bundle is read from the
                // rest of the reply.
                Bundle result = (Bundle) (reply.readInt() == 0 ? null
                        : (Parcelable) creator.createFromParcel(reply));
                reply.recycle();
                return result;
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
