/*
 * Shows a dialog through the fragment's child manager once the fragment is created, unless a
 * fragment tagged with the dialog's class name already exists.
 */
package extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

fun Fragment.showChildDialog(dialogFragment: DialogFragment) {
    lifecycleScope.launchWhenCreated {
        if (childFragmentManager.findFragmentByTag(dialogFragment::class.simpleName) != null) return@launchWhenCreated
        dialogFragment.show(childFragmentManager, dialogFragment.javaClass.simpleName)
    }
}
