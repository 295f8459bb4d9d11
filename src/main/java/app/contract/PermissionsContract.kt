/*
 * Resolves runtime permission requests into a map from permission name to granted flag.
 * getSynchronousResult answers at once when the input is empty or every permission is already
 * granted; otherwise it returns null, and the request built by createIntent runs, whose reply
 * parseResult reads from the returned extras.
 */
package app.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import app.contract.ResultContract.SyncResult
import androidx.core.content.ContextCompat
import java.io.Serializable

class PermissionsContract : ResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SyncResult<Map<String, Boolean>>? {
        // Only these two cases answer at once; one denied permission among many sends the whole
        // array through the request.
        when {
            input.isEmpty() -> return SyncResult(emptyMap<String, Boolean>() as Serializable)
            input.all {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            } -> {
                return SyncResult(input.associate { it to true } as Serializable)
            }
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSIONS"
        )
        val grantResults = intent.getIntArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        )
        // Missing names or grants, like a non-OK result or null intent above, give an empty map
        // rather than an error.
        if (grantResults == null || permissions == null) return emptyMap()

        val isGranted = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        // zip stops at the shorter list, so 3 names and 2 grant results give 2 entries; a repeated
        // name keeps its last flag.
        return permissions.filterNotNull().zip(isGranted).toMap()
    }
}
