package platform

import app.platform.BaseSuppressionStrategy
import app.platform.VersionedCallFactory

/**
 * Holds the platform calls chosen for the running SDK level.
 */
object RandomProvider {
    val instance: BaseSuppressionStrategy = VersionedCallFactory()

    /** The same platform calls, under the name crypto/chacha reads. */
    val impl: BaseSuppressionStrategy get() = instance
}

/** The same holder, under the name crypto/chacha calls it. */
typealias PlatformSupport = RandomProvider
