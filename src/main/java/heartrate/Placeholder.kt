/*
 * A MeasureState that carries only a title string.
 */
package heartrate

class Placeholder(val title: String) : MeasureState
