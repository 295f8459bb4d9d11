package heartrate

/**
 * Posted to EventBus when a history list should reload, e.g. after a record changed on a detail
 * screen. One shared instance; it carries no data.
 */
object HistoryRefreshEvent
