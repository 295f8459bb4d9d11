// Stand-in for Firebase Sessions' settings cache (internal to firebase-sessions), under the name
// app/settings2/SettingsCacheLoader uses: the preferences store and the snapshot loaded from it.
// Nothing in the app creates one.
package app.settings2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import datastore.CachedSettings

class SettingsCache(val dataStore: DataStore<Preferences>) {
    fun setCache(settings: CachedSettings) {
    }
}
