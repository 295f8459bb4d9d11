// Stand-in for a Firebase In-App Messaging internal (a client holding a cached value) that an
// R8-merged branch in app/tasks/CancelAwareResolver updates; the app never reaches that branch.
package analytics;

import rx.Deferred;

public class CachedStore {

    public static StoredValue EMPTY;

    public Deferred cached;
}
