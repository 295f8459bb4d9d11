package d2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The preferences that a transform may change. b is set once the transform has returned, to
 * freeze the copy.
 */
class a_2(val a: MutableMap<d_2.a_2<*>, Any>, startFrozen: Boolean) : d_2() {
    val b: AtomicBoolean = AtomicBoolean(startFrozen)

    override fun a(): Map<d_2.a_2<*>, Any> {
        return a
    }
}
