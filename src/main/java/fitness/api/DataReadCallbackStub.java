/*
 * Receives data-read results over Binder and gathers them in the DataReadBatch this stub is. Each
 * code-1 call decodes one result, rejects unread bytes, merges the result under the batch lock,
 * and passes the merged data to the callback once all expected batches have arrived.
 */
package fitness.api;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

public class DataReadCallbackStub extends Binder implements IInterface {
    public DataReadCallbackStub() {
        attachInterface(this, "com.google.android.gms.fitness.internal.IDataReadCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215, Binder's last user transaction code, go to the default Binder
        // handling; any it does not handle fall through and return false.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        DataReadCallbackBase dataReadCallbackBase = (DataReadCallbackBase) this;
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<e8.b_2> creator = e8.b_2.CREATOR;
        // Reading the field initializes ClassLoaderHolder.
        int marker = ClassLoaderHolder.VERSION;
        // A leading 0 decodes as a null result.
        e8.b_2 data = (e8.b_2) (parcel.readInt() == 0 ? null : creator.createFromParcel(parcel));
        
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(com.applovin.exoplayer2.h.b0_2.b("Parcel data not fully consumed, unread size: ",
                    dataAvail));
        }
        
        // The cast requires that this stub is a DataReadBatch.
        DataReadBatch batch = (DataReadBatch) dataReadCallbackBase;
        // Locking the batch keeps the merge, the count and the completion check together across
        // concurrent calls.
        synchronized (batch) {
            if (Log.isLoggable("Fitness", 2)) {
                Log.v("Fitness", "Received batch result " + batch.batchCount);
            }

            e8.b_2 existing = batch.mergedData;
            if (existing == null) {
                batch.mergedData = data;
            } else {
                existing.p(data);
            }

            batch.batchCount++;
            // The equality test fires the callback once, on the batch that brings the count to d;
            // if d is 3, the third call delivers the result.
            if (batch.batchCount == batch.mergedData.d) {
                batch.callback.a(batch.mergedData);
            }
        }
        return true;
    }
}
