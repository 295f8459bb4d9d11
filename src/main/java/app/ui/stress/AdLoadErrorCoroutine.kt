/*
 * Calls lr0.f with the fragment and its localized cannot-load-ad string when run is called.
 */
package app.ui.stress

import androidx.fragment.app.Fragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0

class AdLoadErrorCoroutine(
    private val fragment: Fragment
) {
    fun run() {
        lr0.f(fragment, fragment.getString(R.string.str_str_cannot_load_ad))
    }
}
