package events

/**
 * Posted to EventBus after measurements are deleted from a tracker list. One shared instance; it
 * carries no data.
 */
object MeasurementDeletedEvent
