package com.google.android.gms.internal.ads

/**
 * The app's list builders.
 */
object kl_2 {

    /**
     * A new ArrayList holding the elements in order.
     */
    @JvmStatic
    fun <T> a(vararg elements: T): ArrayList<T> {
        return arrayListOf(*elements)
    }

    /**
     * A new ArrayList holding the array's elements in order.
     */
    @JvmStatic
    @JvmName("aOfArray")
    fun <T> a(elements: Array<out T>): ArrayList<T> {
        return arrayListOf(*elements)
    }

    /**
     * A read-only list of the one element.
     */
    @JvmStatic
    fun <T> f(element: T): List<T> {
        return listOf(element)
    }

    /**
     * A read-only list of the elements in order.
     */
    @JvmStatic
    fun <T> g(vararg elements: T): List<T> {
        return listOf(*elements)
    }
}
