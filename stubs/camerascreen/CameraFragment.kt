// Stand-in for a camera screen the first commit doesn't hold (it takes actions through dispatch and
// asks for the camera permission in a coroutine), under the name an R8-merged branch in
// app/tasks/ListenerAdapter casts to; the app never reaches that branch (its camera permission
// result goes to TrackerHomeStressFragment).
package camerascreen

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation

open class CameraFragment : Fragment() {

    fun dispatch(action: Any?) {}

    /** Handles a denied camera permission. */
    class CameraPermissionCoroutine(val fragment: CameraFragment, val completion: Continuation<Unit>?)
}
