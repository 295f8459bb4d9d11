// Stand-in for a library's listener registration under the name an R8-merged branch in
// app/ui/MultiListenerAdapter reads; the app never reaches that branch.
package app.events;

public class ListenerRegistration {

    public Object listener;
}
