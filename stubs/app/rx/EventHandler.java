// Stand-in for a library's event handler under the name an R8-merged branch in
// app/ui/MultiListenerAdapter implements; the app never reaches that branch.
package app.rx;

import app.rx.events.EventSource;

public interface EventHandler {
    void onEvent(EventSource.Event event);
}
