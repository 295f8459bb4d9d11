/*
 * Wraps every observer so that a value reaches at most one of them. Each setValue raises the
 * shared pending flag. Each observer registered through observe is wrapped as
 * ObserverWrapper(SingleEventInvoker). An invoker forwards a value only if it is the one that
 * atomically clears the flag.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import java.util.concurrent.atomic.AtomicBoolean

// Delivers each value that is set to the observer at most once.
class SingleLiveEvent<T : Any> : MutableLiveData<T>() {

    /**
     * Shared by every observer of this instance. If several observers are registered, only the
     * first one to run receives each value.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper(SingleEventInvoker(observer)))
    }


    override fun setValue(value: T?) {
        // The flag is raised before super.setValue dispatches. LiveData's postValue also ends in
        // setValue on the main thread, so posted values are marked too.
        pending.set(true)
        super.setValue(value)
    }

    private inner class SingleEventInvoker(private val observer: Observer<in T>) : (T) -> Unit {

        override fun invoke(p1: T) {
            // When LiveData replays the last value to a new or reactivated observer, the flag is
            // already false, so the value is not delivered again.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(p1)
            }
        }

    }

    private class ObserverWrapper<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = callback

        override fun onChanged(t: T) {
            callback.invoke(t)
        }

        /**
         * Two wrappers are equal when their callbacks are equal. The comparison uses the other
         * object's functionDelegate.
         */
        override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter)
                callback == other.functionDelegate
            else false

        override fun hashCode(): Int = callback.hashCode()

    }

}
