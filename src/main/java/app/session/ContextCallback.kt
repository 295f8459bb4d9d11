package app.session

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** Callback that ignores the context and returns no migrations. */
object ContextCallback : (Context) -> List<DataMigration<Preferences>> {
    /**
     * An empty list means the store is opened with no migrations.
     */
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()
}
