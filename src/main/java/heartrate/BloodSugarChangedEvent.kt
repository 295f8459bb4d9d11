package heartrate

/**
 * Posted to EventBus when a blood-sugar record or the sugar ranges change, so sugar screens
 * reload. One shared instance; it carries no data.
 */
object BloodSugarChangedEvent
