/*
 * Kinds of reminder; Reminder stores one in its type field.
 */
package reminder

enum class ReminderType {
    BLOOD_PRESSURE,
    HEART_RATE,
    MEDICINE,
    CUSTOM
}
