// Stand-in for a library task under the name an R8-merged branch in app/tasks/DeferredRunnable
// casts to; the app never reaches that branch.
package stubs;

public class ListTask {
}
