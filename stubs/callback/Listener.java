// Stand-in for a library's listener interface under the name app/viewmodel/MainThreadListeners calls;
// the app never reaches that code.
package callback;

public interface Listener {

    void invoke();
}
