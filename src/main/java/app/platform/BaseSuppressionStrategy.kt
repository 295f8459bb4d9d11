package app.platform

import app.random.AbstractRandom
import app.random.ThreadLocalRandomImpl

/**
 * Base of the platform-dependent calls: the version-checking subclasses override what the running
 * platform supports better.
 */
open class BaseSuppressionStrategy {

    /**
     * Without Throwable.addSuppressed on the platform, the suppressed exception is dropped.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
    }

    open fun createRandom(): AbstractRandom = ThreadLocalRandomImpl()

    /**
     * The random source AbstractRandom's default generator draws from.
     */
    fun provide(): AbstractRandom = createRandom()
}
