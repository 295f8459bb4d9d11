// Stand-in for RxJava's Action under the name the R8-merged app/tasks/CameraInitializer and
// CancelAwareResolver implement; the app never calls them as such.
package reactive;

public interface Task {
    void run();
}
