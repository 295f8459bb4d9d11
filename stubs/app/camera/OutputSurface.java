// Stand-in for CameraX's processor output surface under the name an R8-merged branch in
// app/alarms/CallbackDispatcher uses; the app never reaches that branch.
package app.camera;

public class OutputSurface {

    public void setRotationDegrees(int rotationDegrees) {
    }
}
