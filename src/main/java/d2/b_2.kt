package d2

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class b_2(delegate: DataStore<d_2>) : DataStore<d_2> {
    val a: DataStore<d_2> = delegate

    override suspend fun updateData(
        transform: suspend (t: d_2) -> d_2
    ): d_2 {
        // The object returned by transform() is frozen before it is handed back to the delegate,
        // so we can guarantee we aren't mutating it.
        return a.updateData { t ->
            val result = transform(t)
            (result as a_2).b.set(true)
            // The flag is set on whatever transform returns, so it must be an a_2 or the cast
            // throws.
            result
        }
    }

    override val data: Flow<d_2>
        get() = a.data
}
