package app.session

import android.content.Context
import androidx.fragment.app.x0_2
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
        return x0_2.e(context, "${settings.fileName}.preferences_pb")
    }
}
