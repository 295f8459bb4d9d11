/*
 * An abstract map holder whose keys compare and hash only by their name, ignoring the type
 * parameter.
 */
package d2

abstract class d_2 {
    abstract fun a(): Map<a_2<*>, Any>
    class a_2<T>(val a: String) {
        override fun equals(other: Any?): Boolean {
            // Keys a_2<Int>("x") and a_2<String>("x") are equal.
            return (other is a_2<*>) && (a == other.a)
        }

        override fun hashCode(): Int {
            return a.hashCode()
        }

        override fun toString(): String {
            return a
        }
    }

    class b_2<T> {}
}
