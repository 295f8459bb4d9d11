// Stand-in for AndroidX's CallbackToFutureAdapter (its Resolver and Completer) under the name the
// R8-merged CameraX and In-App Messaging branches in app/tasks (CameraInitializer,
// CancelAwareResolver, ImageAvailableListener, ImpressionClearer, InitDispatcher, StatusResolver,
// SurfaceRecreationResolver) use; the app never reaches those branches.
package futures;

public class FutureBridge {

    /** Attaches the completer of a future and returns a label for it. */
    public interface Attacher {
        Object attach(Completion completer);
    }

    /** Completes a future. */
    public static class Completion {

        public boolean complete(Object value) {
            return false;
        }

        public boolean fail(Throwable error) {
            return false;
        }
    }
}
