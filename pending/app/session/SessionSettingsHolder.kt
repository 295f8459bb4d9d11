package app.session

import android.content.Context
import app.coroutines.CoroutineScope
import app.datastore.DelegatingDataStore
import app.datastore.Preferences
import app.datastore.handlers.StoreHandler
import app.datastore.migrations.StoreMigration

class SessionSettingsHolder(
    val handler: StoreHandler<Preferences>?,
    val migrations: (Context) -> List<StoreMigration<Preferences>>,
    val scope: CoroutineScope,
) {

    /** Cached store instance. */
    @Volatile
    var cachedDataStore: DelegatingDataStore? = null
    val lock = Any()

    /** Base name of the settings file. */
    val fileName = "firebase_session_settings"

}
