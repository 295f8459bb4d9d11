package app.random

import messages.RandomMessages
import platform.RandomProvider
import java.io.Serializable

/**
 * Pseudorandom number generator - source of random bits.
 */
abstract class AbstractRandom
{
    /**
     * Returns an `Int` whose lowest [bitCount] bits are random and the rest zero.
     */
    abstract fun nextBits(bitCount: Int): Int
    
    /**
     * Returns the same random number as [Random.nextInt] called without arguments.
     */
    abstract fun nextRawInt(): Int
    
    /**
     * Returns the same random number as [Random.nextInt] called with [bound].
     */
    abstract fun nextBoundedInt(bound: Int): Int
    
    /**
     * Returns a random `Int` from 0 (inclusive) to [bound] (exclusive).
     */
    open fun nextInt(bound: Int): Int
    {
        // bound must be positive.
        if(bound<=0)throw IllegalArgumentException(RandomMessages.rangeMessage(0, bound).toString())
        val range=bound
        if(range<=0&&range!=Int.MIN_VALUE)
        {
            while(true)
            {
                val r=nextRawInt()
                if(r in 0 until bound)return r
            }
        }
        var n: Int
        // -range and range keeps only the lowest set bit, so equality means a power of two; e.g. 8
        // leaves 31-28 = 3 bits, giving 0..7.
        if(-range and range==range)n=nextBits(31-Integer.numberOfLeadingZeros(range))
        else
        {
            var r: Int
            do
            {
                // ushr 1 makes r non-negative; the sum overflows below zero when r lies in the
                // last partial block of range values, so such draws are retried to avoid bias.
                r=nextRawInt() ushr 1
                n=r%range
            }
            while(range-1+(r-n)<0)
        }
        return n
    }
    
    /**
     * Returns the same random number as [Random.nextLong] called without arguments.
     */
    abstract fun nextRawLong(): Long
    
    /**
     * Returns a random `Long` from [origin] (inclusive) to [bound] (exclusive).
     */
    open fun nextLong(origin: Long, bound: Long): Long
    {
        if(bound<=origin)throw IllegalArgumentException(RandomMessages.rangeMessage(origin, bound).toString())
        // Overflows to negative when the span exceeds Long.MAX_VALUE; that case uses the loop at
        // the end.
        val range=bound-origin
        if(range>0)
        {
            var n: Long
            if(-range and range==range)
            {
                val m1=range.toInt()
                // Splits the single set bit into the low (m1) or high (m2) word; e.g. 2^40 gives
                // m2 = 256, so 8 random high bits join 32 random low bits.
                val m2=(range ushr 32).toInt()
                n=when
                {
                    m1!=0 -> nextBits(31-Integer.numberOfLeadingZeros(m1)).toLong() and 0xFFFF_FFFFL
                    m2!=1 -> (nextBits(31-Integer.numberOfLeadingZeros(m2)).toLong() shl 32)+(nextRawInt().toLong() and 0xFFFF_FFFFL)
                    else -> nextRawInt().toLong() and 0xFFFF_FFFFL
                }
            }
            else
            {
                var r: Long
                do
                {
                    r=nextRawLong() ushr 1
                    n=r%range
                }
                while(range-1+(r-n)<0)
            }
            return origin+n
        }
        // Each draw lands in the span more than half the time, because the span is larger than
        // Long.MAX_VALUE.
        while(true)
        {
            val r=nextRawLong()
            if(r in origin until bound)return r
        }
    }
    
    // Keeps no state; every call goes to defaultRandom at call time.
    class SerializableRandom: AbstractRandom(), Serializable
    {
        override fun nextBits(bitCount: Int): Int=defaultRandom.nextBits(bitCount)
        
        override fun nextRawInt(): Int=defaultRandom.nextRawInt()
        
        override fun nextBoundedInt(bound: Int): Int=defaultRandom.nextBoundedInt(bound)
        
        override fun nextInt(bound: Int): Int=defaultRandom.nextInt(bound)
        
        override fun nextRawLong(): Long=defaultRandom.nextRawLong()
        
        override fun nextLong(origin: Long, bound: Long): Long=defaultRandom.nextLong(origin, bound)
    }
    
    companion object
    {
        // Built before defaultRandom is set, which is harmless since it reads defaultRandom only
        // when called.
        val serialRandom: SerializableRandom=SerializableRandom()
        val defaultRandom: AbstractRandom=RandomProvider.instance.provide()
    }
}
