package app.health

import android.content.Context

/**
 * HealthStore on the application context.
 */
class HealthStoreImpl(private val context: Context) : HealthStore
