// Stand-in for Firebase datatransport's event store under the name R8-merged branches in
// app/tasks/MiscHelpers and app/tasks/ListenerAdapter use; the app never reaches those branches.
package persistence;

public class EventStore {

    /** The store's clock. */
    public Clock clock = new Clock();

    /** Tells the time. */
    public static class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    /** Work run on the store's database. */
    public interface Operation {
        Object apply(Object input);
    }
}
