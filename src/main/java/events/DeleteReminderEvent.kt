package events

/**
 * Posted to EventBus after reminders are changed, enabled, disabled or deleted, so the reminder
 * list reloads. One shared instance; it carries no data.
 */
object DeleteReminderEvent
