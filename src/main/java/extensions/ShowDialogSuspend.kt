/*
 * Shows this dialog in the activity's fragment manager, tagged with its class name, once the
 * activity is at least created.
 */
package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

fun DialogFragment.showDialogFragment(activity: AppCompatActivity) {
    activity.lifecycleScope.launchWhenCreated {
        show(activity.supportFragmentManager, this@showDialogFragment.javaClass.simpleName)
    }
}
