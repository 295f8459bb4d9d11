// Stand-in for AndroidX's CallbackToFutureAdapter under the name an R8-merged branch in
// app/ui/MultiListenerAdapter implements (CameraX's surface termination); the app never reaches
// that branch.
package app.futures;

public class FutureAdapter {

    /** Attaches the completer of a future. */
    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer);
    }

    /** Completes a future. */
    public static class Completer<T> {
    }
}
