package app.session

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/**
 * Produces the preferences file of the session settings store.
 */
class DataStoreFactory(
    val context: Context,
    val settings: SessionSettingsHolder
) : () -> File {
    override fun invoke(): File {
        // The name is the holder's base name plus ".preferences_pb", e.g.
        // "firebase_session_settings.preferences_pb".
        return context.dataStoreFile("${settings.fileName}.preferences_pb")
    }
}
