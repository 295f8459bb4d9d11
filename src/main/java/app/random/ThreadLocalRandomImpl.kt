package app.random

import java.util.Random

internal class ThreadLocalRandomImpl: RandomImplBase()
{
    // Each thread gets its own generator
    val randomHolder=object: ThreadLocal<Random>()
    {
        // Each thread gets an unseeded Random on its first get.
        override fun initialValue(): Random=Random()
    }
    
    /**
     * Calls from different threads never share generator state.
     */
    override fun random(): Random=randomHolder.get()
}
