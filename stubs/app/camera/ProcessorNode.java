// Stand-in for CameraX's surface processor node under the name an R8-merged branch in
// app/alarms/CallbackDispatcher uses; the app never reaches that branch.
package app.camera;

public class ProcessorNode {

    /** The configuration of one output. */
    public static class OutConfig {
        public int getRotationDegrees() {
            return 0;
        }

        public boolean isMirroring() {
            return false;
        }
    }
}
