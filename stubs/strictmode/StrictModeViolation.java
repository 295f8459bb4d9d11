// Stand-in for AndroidX Fragment's strict-mode violation under the name an R8-merged branch in
// app/async/DispatchRunnable throws; the app never reaches that branch.
package strictmode;

public class StrictModeViolation extends RuntimeException {
}
