package platform

import app.platform.BaseSuppressionStrategy
import app.platform.VersionedCallFactory

/**
 * Holds the platform calls chosen for the running SDK level.
 */
object RandomProvider {
    val instance: BaseSuppressionStrategy = VersionedCallFactory()
}
