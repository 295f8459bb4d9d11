// Stand-in for AndroidX's lifecycleScope (its LifecycleCoroutineScope and a launch call under the
// shrunk name c) under the names an R8-merged branch in app/tasks/ListenerAdapter calls; the app
// never reaches that branch.
package scope

import androidx.lifecycle.LifecycleOwner

object LifecycleScopes {

    fun get(owner: LifecycleOwner): Scope = Scope

    /** Launches a block in the owner's lifecycle. */
    object Scope {
        fun c(block: Any?) {}
    }
}
