package app.session

import android.content.Context
import app.datastore.Preferences
import app.datastore.migrations.StoreMigration

/** Callback that ignores the context and returns no migrations. */
object ContextCallback : (Context) -> List<StoreMigration<Preferences>> {
    /**
     * An empty list means the store is opened with no migrations.
     */
    override fun invoke(context: Context): List<StoreMigration<Preferences>> = emptyList()
}
