// Stand-in for CameraX's CameraFilter under the name the R8-merged app/tasks/CameraSelector
// (CameraX's camera selector) holds; the app never reaches it.
package app.tasks;

import java.util.List;

public interface HistoryLoadCoroutine {
    List filter(List cameraInfos);
}
