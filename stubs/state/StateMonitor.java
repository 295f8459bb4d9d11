// Stand-in for a library internal (a state holder that refreshes itself) under the name an
// R8-merged branch in app/tasks/TaskRunner calls; the app never reaches that branch.
package state;

public class StateMonitor {

    public static Object SENTINEL;

    public void refresh(boolean force) {
    }
}
