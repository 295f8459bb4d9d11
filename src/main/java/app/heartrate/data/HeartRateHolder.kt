/*
 * Wraps a nullable AdSettings value in one read-only property.
 */
package app.heartrate.data

import app.settings.AdSettings

class HeartRateHolder (
    val entity: AdSettings?
){
}
