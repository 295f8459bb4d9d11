package app.export

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import permissionrequest.ReasonScope

/** Callback that launches [PermissionDeniedNotifier] with the given scope
 * and list in the dialog's lifecycle scope. */

class DataLoader(
    private val fragment: ExportFileDialog,
) {
    fun reload(scope: ReasonScope, list: List<*>) {
        // Runs in the dialog's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch { PermissionDeniedNotifier(scope, list as List<String>).run() }
    }
}
