package app.reminder.data

/**
 * The reminder settings store; ReminderStorageImpl keeps it in the app's settings.
 */
interface ReminderStorage
