/*
 * Takes a string resource id naming a blood sugar level, shows that string as the fragment's
 * label, and replaces the fragment adapter's items with the info pages picked for that level. Each
 * level maps to a fixed array of BloodSugarInfoData pages, which is passed to kl_2.a.
 */
package app.ui.bloodsugar

import app.bloodsugar.info.BloodSugarInfoData
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.kl_2

class TargetRangeTitleUpdater(
    private val fragment: BloodSugarDetailFragment2,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // value must be a valid string resource id, or getString throws
        // Resources.NotFoundException before the adapter is touched.
        fragment.binding.tvLabel.text = fragment.getString(value)

        // If adapter is null, only the label changes.
        fragment.adapter?.run {
            setItems(
                when (value) {
                    R.string.str_str_low -> {
                        kl_2.a(arrayOf(BloodSugarInfoData.infoPage1,
                            BloodSugarInfoData.infoPage2))
                    }

                    R.string.str_str_normal -> {
                        kl_2.a(arrayOf(BloodSugarInfoData.infoPage1,
                            BloodSugarInfoData.infoPage3,
                            BloodSugarInfoData.infoPage4))
                    }

                    R.string.str_str_pre_diabetes -> {
                        kl_2.a(arrayOf(BloodSugarInfoData.infoPage3,
                            BloodSugarInfoData.infoPage4,
                            BloodSugarInfoData.infoPage6))
                    }

                    R.string.str_str_diabetes -> {
                        kl_2.a(arrayOf(BloodSugarInfoData.infoPage4,
                            BloodSugarInfoData.infoPage5,
                            BloodSugarInfoData.infoPage6))
                    }

                    else -> {
                        // Any other id gets an empty list, which clears the adapter's pages.
                        ArrayList()
                    }
                }
            )
        }
    }
}
