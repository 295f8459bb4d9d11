// Stand-in for CameraX's capture failure under the name an R8-merged branch in
// app/async/NativeAdRunnable builds; the app never reaches that branch.
package cameraimpl;

public class CaptureFailure {
}
