// Stand-in for a library's listener-owner interface under the name app/viewmodel/MainThreadListeners
// implements; the app never reaches that code.
package listener;

public interface ListenerOwner {
}
