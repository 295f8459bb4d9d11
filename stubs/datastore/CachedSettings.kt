// Stand-in for Firebase Sessions' cached settings snapshot (internal to firebase-sessions), under
// the name app/settings2/SettingsCacheLoader creates: the stored values and whether they are loaded.
package datastore

import androidx.datastore.preferences.core.Preferences

class CachedSettings(values: MutableMap<Preferences.Key<*>, Any>, isLoaded: Boolean)
