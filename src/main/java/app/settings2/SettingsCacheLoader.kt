/*
 * Reads the first snapshot of the cache's DataStore, copies it into a mutable map, and stores it
 * as a CachedSettings flagged true.
 */
package app.settings2

import datastore.CachedSettings
import kotlinx.coroutines.flow.first

class SettingsCacheLoader(private val settingsCache: SettingsCache) {
    suspend fun load() {
        settingsCache.setCache(
            CachedSettings(
                settingsCache.dataStore.data.first().asMap().toMutableMap(),
                true
            )
        )
    }
}
