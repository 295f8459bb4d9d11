// Stand-in for Firebase In-App Messaging's metrics logger under the name an R8-merged branch in
// app/tasks/ListenerAdapter uses; the app never reaches that branch.
package inappmessaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import messages.InAppMessage;

public class MetricsLogger {

    public Installations installations = new Installations();
    public Executor executor;
    public ListenerManager listenerManager = new ListenerManager();

    public static boolean isEmptyAction(Object action) {
        return action == null;
    }

    public void logEvent(InAppMessage message, String event, boolean conversion) {
    }

    /** Gives the installation id. */
    public static class Installations {
        public Task<String> getId() {
            return null;
        }
    }

    /** Holds the impression listeners and their executor. */
    public static class ListenerManager {
        public final Map<Object, Object> impressionListeners = new HashMap<>();
        public Executor executor;
    }
}
