package extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * [addFragment] - add fragment to the container with id [frameId]
 * @param addToBackStack - also put the transaction on the back stack
 */
fun BaseActivity<*>.addFragment(
    fragment: BaseFragment<*>,
    frameId: Int,
    addToBackStack: Boolean
) {
    supportFragmentManager.commit {
        // Tagged with the class simple name, so two instances of one class share a tag.
        add(frameId, fragment, fragment::class.java.simpleName)
        // The entry goes on the back stack unnamed, so Back undoes this add.
        if (addToBackStack) addToBackStack(null)
    }
}

/**
 * [replaceFragment] - add fragment to the container with id [frameId], animated
 */
fun BaseActivity<*>.replaceFragment(
    fragment: BaseFragment<*>,
    frameId: Int
) {
    supportFragmentManager.commit {
        setCustomAnimations(
            R.anim.enter_from_left,
            R.anim.exit_from_left
        )
        // This adds rather than replaces, so the fragment already in frameId stays under the new
        // one.
        add(frameId, fragment, fragment::class.java.simpleName)
    }

}




/**
 * [removeFragment] - remove this fragment from its parent fragment manager, animated
 */
fun Fragment.removeFragment() {
    parentFragmentManager.commit {
        setCustomAnimations(
            R.anim.enter_from_left,
            R.anim.exit_from_left
        )
        // The exit animation plays on this fragment as it is removed.
        remove(this@removeFragment)
    }
}
