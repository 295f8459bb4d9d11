/*
 * Passes permission-explanation callbacks to an ExportFileDialog, launching for each one a
 * PermissionSettingsRedirect over the given scope and permission list in the dialog's lifecycle
 * scope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.async

import app.export.ExportFileDialog
import app.export.PermissionSettingsRedirect
import permission.request.RequestCallbacks
import permissionrequest.ReasonScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ScopeCallback(@JvmField val owner: Any?) : RequestCallbacks.ExplainCallback {

    override fun onExplainReason(scope: ReasonScope, list: ArrayList<Any?>) {
        (owner as ExportFileDialog).lifecycleScope.launch { PermissionSettingsRedirect(scope, list as List<String>).run() }
    }
}
