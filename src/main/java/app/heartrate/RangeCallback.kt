/*
 * Receives a changed range; either bound may be null.
 */
package app.heartrate

interface RangeCallback {
    fun onRangeChanged(max: Int?, min: Int?)
}
