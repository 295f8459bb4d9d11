// Stand-in for Firebase datatransport's work initializer under the name an R8-merged branch in
// app/alarms/CallbackDispatcher reads; the app never reaches that branch (reminders are scheduled
// by the app's own alarm code).
package app.alarms;

import java.util.ArrayList;
import java.util.List;

public class ReminderSyncTask {

    public Store store = new Store();
    public Scheduler scheduler = new Scheduler();

    /** The event store. */
    public static class Store {
        public List<Object> loadContexts() {
            return new ArrayList<>();
        }
    }

    /** Schedules uploads. */
    public static class Scheduler {
        public void schedule(Object context, int attempt) {
        }
    }
}
