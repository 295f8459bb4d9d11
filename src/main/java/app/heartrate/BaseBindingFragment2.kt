package app.heartrate

import androidx.viewbinding.ViewBinding

/**
 * Base of the second heart-rate input page: its Hilt base (BaseHiltFragmentWithEvents), with the
 * binding built by inflateBinding.
 */
abstract class BaseBindingFragment2<T : ViewBinding> : BaseHiltFragmentWithEvents<T>() {

    abstract fun inflateBinding(): T

    override fun createBinding(): T = inflateBinding()

    /**
     * Runs block on the binding, written binding { ... }.
     */
    inline operator fun <R> T.invoke(block: T.() -> R): R = block()
}
