/*
 * Holds an on/off flag and a level number, with no behavior.
 */
package heartrate

class HeartRateRange(val enabled: Boolean, val level: Int)
