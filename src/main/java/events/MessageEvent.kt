package events

/**
 * Posted to EventBus when a measurement starts, so the measuring tutorial closes. One shared
 * instance; it carries no data.
 */
object MessageEvent
