// Stand-in for Firebase datatransport's guarded work under the name an R8-merged branch in
// app/ui/MultiListenerAdapter runs; the app never reaches that branch.
package app.scheduling;

public class GuardedWork {

    public Runnable task;
}
