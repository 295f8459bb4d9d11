// Stand-in for a CameraX internal under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 uses for its "camera not active" failure; the app never reaches
// that branch.
package app.tasks;

public class j_2 {

    /** An operation cancelled because the camera is not active. */
    public static class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
