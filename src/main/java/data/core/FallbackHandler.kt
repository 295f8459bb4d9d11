package data.core

import androidx.datastore.core.CorruptionException
import java.io.IOException

/**
 * Gives the data to use in place of a store that can't be read.
 */
interface FallbackHandler<T> {
    @Throws(IOException::class)
    fun handle(error: CorruptionException): T
}
