/*
 * A single shared MeasureState that carries no data at all.
 */
package heartrate

object Idle : MeasureState
