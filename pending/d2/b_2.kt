package d2

import a2.i_2
import a2.r_2

class b_2(delegate: r_2<d_2>) : i_2<d_2> {
    val a: i_2<d_2> = delegate

    override suspend fun a(
        transform: suspend (t: d_2) -> d_2
    ): d_2 {
        // The object returned by transform() is frozen before it is handed back to the delegate,
        // so we can guarantee we aren't mutating it.
        return a.a { t ->
            val result = transform(t)
            (result as a_2).b.set(true)
            // The flag is set on whatever transform returns, so it must be an a_2 or the cast
            // throws.
            result
        }
    }

    override val data: hm.d_2<d_2>
        get() = a.data
}
