// Stand-in for Play services' GoogleApiClient (a_2 its connection callbacks, b_2 its connection-failed
// listener) under the shrunk names the Google Fit clients in fitness/api take; the app never reaches
// those clients.
package r7;

public abstract class e_2 {

    /** Connection callbacks. */
    public interface a_2 {
    }

    /** Connection-failed listener. */
    public interface b_2 {
    }
}
