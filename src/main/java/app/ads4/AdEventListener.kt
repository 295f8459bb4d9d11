/*
 * Receives two ad outcomes: the ad was unavailable, or it closed.
 */
package app.ads4

interface AdEventListener {
    fun onAdUnavailable()
    fun onAdClosed()
}
