/*
 * Declares one method, count(), which implementing types supply to report an Int.
 */
package util

interface Countable {
    fun count(): Int

}
