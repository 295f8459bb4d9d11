// Stand-in for CameraX's ForwardingImageProxy (its OnImageCloseListener) under the shrunk names the
// R8-merged app/tasks/ImagePairDiscarder and ImagePairReleaser implement; the app never calls them
// as such.
package androidx.camera.core;

public class d_2 {

    /** Told when an image closes. */
    public interface a_2 {
        void b(ImageProxy image);
    }
}
