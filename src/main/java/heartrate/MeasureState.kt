package heartrate

/**
 * A state of the heart-rate screen: Idle, or a Placeholder while its content is pending.
 */
interface MeasureState
