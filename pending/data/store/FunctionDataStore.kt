package data.store

import data.core.DataError
import data.core.FallbackHandler
import java.io.IOException

/**
 * Every error goes to producer; whatever it returns or throws reaches the caller unchanged.
 */
class FunctionDataStore<T>(@JvmField val producer: (DataError) -> T) : FallbackHandler<T> {

    @Throws(IOException::class)
    override fun handle(error: DataError): T {
        return producer.invoke(error)
    }

}
