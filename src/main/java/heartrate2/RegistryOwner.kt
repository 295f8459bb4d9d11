package heartrate2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle the camera is bound to. The measuring screen moves it by hand: RESUMED while the
 * camera should run, DESTROYED on pause or after an invalid reading, which unbinds the camera and
 * ends the coroutines of its scope.
 */
class RegistryOwner : LifecycleOwner {

    val registryLazy: Lazy<LifecycleRegistry> = lazy { LifecycleRegistry(this) }

    val registry: LifecycleRegistry
        get() = registryLazy.value

    override val lifecycle: Lifecycle
        get() = registryLazy.value
}
