package data.store

import androidx.datastore.core.CorruptionException
import data.core.FallbackHandler
import java.io.IOException

/**
 * Recovers from a CorruptionException by returning whatever the given function produces.
 */
class FunctionDataStore<T>(@JvmField val producer: (CorruptionException) -> T) : FallbackHandler<T> {

    @Throws(IOException::class)
    override fun handle(error: CorruptionException): T {
        // The exception is passed straight to the function, so the replacement value can depend on
        // the error.
        return producer.invoke(error)
    }

}
