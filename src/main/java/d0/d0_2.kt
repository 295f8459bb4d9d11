/*
 * Handles an activity result for PermissionFragment by preparing the request again when settings
 * may be opened. As a future resolver, it stores the completer in a's field f.
 */
package d0

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import permission.request.PermissionFragment
import java.util.ArrayList

class d0_2(val a: Any) : CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = a as PermissionFragment
        // The result's code and data are ignored, so only the fragment's state decides whether the
        // request is prepared again.
        if (fragment.canOpenSettings()) {
            // Runs only while a request is on, and passes a new list copied from forwardPermissions.
            fragment.step.prepareRequest(ArrayList(fragment.request.forwardPermissions))
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (a as e0_2).f = completer
        return "RequestCompleteFuture"
    }
}
