/*
 * Contract for anything that can supply the current AdSettings.
 */
package app.livedata

import app.settings.AdSettings

interface InfoProvider {
    fun getInfo(): AdSettings
}
