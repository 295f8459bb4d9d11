/*
 * Contract for settings access, in which every getter may return null.
 */
package app.settings2

import kotlin.time.Duration

interface SettingsProvider {
    fun isEnabled(): Boolean?
    suspend fun updateSettings()
    fun getSettingsFlow(): Duration?
    fun getSamplingRate(): Double?
}
