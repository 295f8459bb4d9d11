// Stand-in for CameraX's CameraInternal under the name app/tasks/CameraSelector (CameraX's camera
// selector, R8-merged into the app) filters; the app never reaches it (it selects its camera
// through CameraX's public CameraSelector).
package camera;

public class CameraEntry {

    /** The camera's info, which the filters match on. */
    public Object getInfo() {
        return null;
    }
}
