// Stand-in for RxJava's Action under the name an R8-merged branch in app/tasks/ListenerAdapter
// implements; the app never reaches that branch.
package functions;

public interface Action {
    void run();
}
