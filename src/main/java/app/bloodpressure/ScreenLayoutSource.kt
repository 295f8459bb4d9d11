/*
 * Column width for a given column count, plus a resettable stored flag.
 */
package app.bloodpressure

interface ScreenLayoutSource {
    fun getColumnWidth(columnCount: Int): Float
    fun hasData(): Boolean
    fun resetData()
}
