/*
 * Names each new thread IronSourceThread-N, where N comes from an atomic counter starting at 1, so
 * concurrent calls get distinct numbers; Locale.ENGLISH keeps the digits ASCII whatever the device
 * locale.
 */
package app.ads2

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {

    val counter: AtomicInteger = AtomicInteger()

    override fun newThread(r: Runnable): Thread {
        return Thread(
            r,
            String.format(
                Locale.ENGLISH, "%s-%d",
                "IronSourceThread",
                counter.incrementAndGet()
            )
        )
    }
}
