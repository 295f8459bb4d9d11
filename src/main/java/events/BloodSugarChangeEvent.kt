package events

/**
 * Posted to EventBus when the blood-sugar ranges are edited, so open sugar forms reload their
 * type and ranges. One shared instance; it carries no data.
 */
object BloodSugarChangeEvent
