package events

/**
 * Posted to EventBus after the heart-rate period or mode filter is stored, so screens re-read it.
 */
class FilterChangedEvent
