package platformrandom

import app.random.RandomImplBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Draws from the platform's ThreadLocalRandom, which is already one generator per thread.
 */
class PlatformRandom : RandomImplBase() {
    override fun random(): Random = ThreadLocalRandom.current()
}
