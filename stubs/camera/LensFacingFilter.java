// Stand-in for CameraX's LensFacingCameraFilter under the name app/tasks/CameraSelector (CameraX's
// camera selector, R8-merged into the app) builds; the app never reaches it (it selects its camera
// through CameraX's public CameraSelector).
package camera;

import java.util.List;

import app.tasks.HistoryLoadCoroutine;

public class LensFacingFilter implements HistoryLoadCoroutine {

    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List filter(List cameraInfos) {
        return null;
    }
}
