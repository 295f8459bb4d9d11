// Stand-in for a library's event dispatcher under the name an R8-merged branch in
// app/async/MultiListenerAdapter forwards to; the app never reaches that branch.
package app.events;

public class EventDispatcher {

    /** The receiver the saved state goes to. */
    public BundleReceiver delegate;
}
