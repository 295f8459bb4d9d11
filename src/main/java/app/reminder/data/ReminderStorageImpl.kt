/*
 * Implements ReminderStorage around the AdSettings instance passed in at construction.
 */
package app.reminder.data

import app.settings.AdSettings

internal class ReminderStorageImpl(private val db: AdSettings) : ReminderStorage
