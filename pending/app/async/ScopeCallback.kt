package app.async

import app.export.ExportFileDialog
import app.export.PermissionSettingsRedirect
import permissionrequest.ReasonScope
import scopes.LifecycleScopes

class ScopeCallback(@JvmField val owner: Any?) : RequestCallbacks.ExplainCallback {

    override fun onExplainReason(scope: ReasonScope, list: ArrayList<Any?>) {
        // Owner must be an ExportFileDialog. The redirect runs in that dialog's lifecycle scope.
        LifecycleScopes.scopeOf(owner as ExportFileDialog).launch(PermissionSettingsRedirect(scope, list, null))
    }
}
