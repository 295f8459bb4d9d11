// Stand-in for an R8-outlined string helper, under the shrunk name that crypto/chacha and fitness/api call.
package com.applovin.exoplayer2.h

/**
 * String helper that R8 merged under this name: a text followed by a number.
 */
object b0_2 {
    @JvmStatic
    fun b(text: String, value: Int): String = text + value
}
