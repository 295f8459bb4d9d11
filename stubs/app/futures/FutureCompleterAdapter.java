// Stand-in for AndroidX's CallbackToFutureAdapter under the name an R8-merged branch in
// app/async/MultiListenerAdapter implements (CameraX's torch request); the app never reaches that
// branch.
package app.futures;

public class FutureCompleterAdapter {

    /** Attaches the completer of a future. */
    public interface Resolver {
        Object onTorchStateRequested(Completer completer);
    }

    /** Completes a future. */
    public static class Completer {
    }
}
