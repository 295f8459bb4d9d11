// Stand-in for the camera screen's granted-permission action (see CameraFragment here) under the
// name an R8-merged branch in app/tasks/ListenerAdapter builds; the app never reaches that branch.
package camerascreen

import android.app.Activity

class PermissionGrantedAction(val granted: Boolean, val activity: Activity)
