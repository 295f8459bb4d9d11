package app.coroutines

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

/** Suspend block that returns the result of [callable]. */
internal fun callCallable(callable: Callable<Any?>): suspend CoroutineScope.() -> Any? = {
    callable.call()
}
