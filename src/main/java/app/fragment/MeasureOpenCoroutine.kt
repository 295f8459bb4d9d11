/*
 * A suspend run method that shows a PermissionDialogFragment in the fragment's child fragment
 * manager, tagged PERMISSION.
 */
package app.fragment

import app.heartrate.dialog.PermissionDialogFragment

class MeasureOpenCoroutine(
    private val fragment: MeasureHomeFragment
) {
    suspend fun run() {
        PermissionDialogFragment()
            .show(fragment.childFragmentManager, "PERMISSION")
    }
}
