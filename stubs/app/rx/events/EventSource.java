// Stand-in for a library's event source under the name an R8-merged branch in
// app/ui/MultiListenerAdapter takes events from; the app never reaches that branch.
package app.rx.events;

public class EventSource {

    /** An event. */
    public static class Event {
    }
}
