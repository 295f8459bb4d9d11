/*
 * Carries the inputs for a preferences DataStore: an optional corruption handler, a function from
 * context to migrations, a coroutine scope, a volatile cached store and a lock object.
 */
package app.session

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class SessionSettingsHolder(
    val handler: ReplaceFileCorruptionHandler<Preferences>?,
    val migrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) {

    /** Cached store instance. */
    @Volatile
    var cachedDataStore: DataStore<Preferences>? = null
    val lock = Any()

    /** Base name of the settings file. */
    val fileName = "firebase_session_settings"

}
