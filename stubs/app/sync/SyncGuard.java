// Stand-in for Firebase datatransport's synchronization guard under the name an R8-merged branch
// in app/alarms/CallbackDispatcher implements; the app never reaches that branch.
package app.sync;

public interface SyncGuard {

    /** Work run under the guard. */
    interface Section<T> {
        T execute();
    }
}
