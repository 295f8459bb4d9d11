/*
 * Depending on the entry point, either rebuilds an impression list without the cleared ids and
 * returns a completable that writes it, or stores a completer and returns a label; each method
 * reads the two fields as different types. apply copies each impression whose id is not in the
 * set, in original order, and logs the list before and after. It then wraps a WriteTask for the
 * storage's store in a completable, combined with a no-op callback and a q0_2 built from the
 * storage and the new list.
 */
package app.tasks;

import com.google.android.gms.internal.ads.rk_2;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import analytics.ImpressionStorage;
import analytics.ProtoStore;
import analytics.WriteTask;
import callbacks.Callbacks;
import completable.CallableCompletable;
import completable.PeekCompletable;
import futures.FutureBridge;
import impressions.Impression;
import impressions.ImpressionList;
import reactive.Mapper;

public final class ImpressionClearer implements FutureBridge.Attacher, Mapper {
    public final Object source;
    public final Serializable clearedIds;

    public ImpressionClearer(Object source, Serializable clearedIds) {
        this.source = source;
        this.clearedIds = clearedIds;
    }

    @Override
    public final Object apply(Object obj) {
        final ImpressionStorage storage = (ImpressionStorage) this.source;
        final HashSet clearedIdSet = (HashSet) this.clearedIds;
        ImpressionList existing = (ImpressionList) obj;
        ImpressionList emptyList = ImpressionStorage.EMPTY_LIST;
        storage.getClass();
        rk_2.s("Existing impressions: " + existing.toString());
        com.google.protobuf.x_2.a_2 builder = ImpressionList.newBuilder();
        Iterator<Impression> it = existing.getImpressions().iterator();
        while (it.hasNext()) {
            Impression next = it.next();
            // Example: ids [a, b, c] with cleared {b} leave [a, c]; an empty set keeps everything,
            // and ids that are not in the list have no effect.
            if (!clearedIdSet.contains(next.getId())) {
                builder.k();
                ImpressionList.addImpression(next, (ImpressionList) builder.b);
            }
        }
        com.google.protobuf.x_2 cleared = (ImpressionList) builder.i();
        rk_2.s("New cleared impression list: " + cleared.toString());
        final ProtoStore store = storage.store;
        store.getClass();
        WriteTask writeTask = new WriteTask(store, cleared);
        CallableCompletable completable = new CallableCompletable(writeTask);
        com.applovin.exoplayer2.a.q0_2 onComplete = new com.applovin.exoplayer2.a.q0_2(storage, cleared);
        Callbacks.NoOp noOp = Callbacks.NO_OP;
        return new PeekCompletable(completable, noOp, onComplete);
    }

    @Override
    public final Object attach(FutureBridge.Completion completer) {
        // Here source must be an AtomicReference and clearedIds a String, unlike in apply.
        final AtomicReference atomicReference = (AtomicReference) this.source;
        final String name = (String) this.clearedIds;
        atomicReference.set(completer);
        return name + "-Surface";
    }
}
