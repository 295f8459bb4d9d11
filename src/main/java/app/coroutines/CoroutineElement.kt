/*
 * A coroutine context element that carries no data and is keyed by its companion Key, so it can be
 * looked up in a context as context[CoroutineElement].
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

class CoroutineElement : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<CoroutineElement>

    override val key: CoroutineContext.Key<CoroutineElement>
        get() = Key

    /**
     * Folding applies the operation once, to this single element; for example, counting elements
     * from 0 gives 1.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
