package app.hilt

import app.settings.AdSettings

/**
 * Reaches the app's settings from classes built outside injection (AppOpenManager); the singleton
 * component provides it.
 */
interface AppEntryPoint {
    fun sharedPref(): AdSettings
}
