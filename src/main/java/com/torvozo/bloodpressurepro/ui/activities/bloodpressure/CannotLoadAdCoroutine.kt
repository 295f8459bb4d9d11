/*
 * Tells the user through a toast that an ad could not load, then shows the watch-video button
 * again.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showToastText

internal fun DetailBloodHistoryActivity.cannotLoadAd() {
    showToastText(getString(R.string.str_str_cannot_load_ad))

    showWatchVideoButton()

}
