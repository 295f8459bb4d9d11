/*
 * Serves as both an activity-result callback and a task success continuation, each time casting
 * the same target. After an activity result, the target must be a PermissionFragment, which runs
 * an OrderBloodPressure action. As a continuation, the target must be a
 * ConfigFetchHandler.FetchResponse, which is returned as an already-completed task; otherwise the
 * cast throws ClassCastException.
 */
package remoteconfig

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import permission.request.OrderBloodPressure
import permission.request.PermissionFragment

class RemoteConfigCallback(private val target: Any) :SuccessContinuation<Any,Any>, ActivityResultCallback<ActivityResult>  {


    override fun onActivityResult(activityResult: ActivityResult) {
        (target as PermissionFragment).runAction(OrderBloodPressure(target))
    }

    override fun then(p0: Any?): Task<Any> {
        return Tasks.forResult<Any>(target as ConfigFetchHandler.FetchResponse)
    }
}
