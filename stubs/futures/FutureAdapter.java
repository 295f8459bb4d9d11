// Stand-in for AndroidX's CallbackToFutureAdapter under the name an R8-merged branch in
// app/async/TransportHandler implements (CameraX's texture-view frame wait); the app never reaches
// that branch.
package futures;

public class FutureAdapter {

    /** Attaches the completer of a future. */
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    /** Completes a future. */
    public static class Completer {
    }
}
