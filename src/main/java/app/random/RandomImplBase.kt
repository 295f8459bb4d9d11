package app.random

import java.util.Random

/**
 * Implementation of [AbstractRandom], which translates all method calls to the wrapped pseudorandom source.
 */
abstract class RandomImplBase: AbstractRandom()
{
    abstract fun random(): Random
    
    /**
     * Keeps the top bitCount bits, e.g. 3 gives 0..7; the mask is zero when bitCount is 0, so the
     * result is 0.
     */
    override fun nextBits(bitCount: Int): Int=random().nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
    
    override fun nextRawInt(): Int=random().nextInt()
    
    override fun nextBoundedInt(bound: Int): Int=random().nextInt(bound)
    
    override fun nextRawLong(): Long=random().nextLong()
}
