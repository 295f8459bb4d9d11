package events

/**
 * Posted to EventBus when a reminder alarm fires; time is the id of that reminder.
 */
class ReminderEvent(val time: Long)
