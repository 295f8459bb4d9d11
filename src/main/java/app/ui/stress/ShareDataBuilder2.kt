/*
 * Builds a stress report for sharing from the list's saved records and opens the share dialog. It
 * reads the user's age and gender from preferences and keeps them on the fragment as `bmiInfo`. It
 * then makes one row per saved record, oldest first, and labels the date range from the view
 * model's filter. The report is serialized to one fixed cache file, and the dialog is shown once
 * the fragment is at least started. The dialog receives the path to that file.
 */
package app.ui.stress

import analytics.Analytics
import androidx.activity.p_2
import app.bloodpressure.model.PdfReport
import app.model.BloodPressureRecord
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import health.stress.StressRanges
import androidx.lifecycle.lifecycleScope
import dialog.ShareBunkDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class ShareDataBuilder2(
    private val fragment: SelectedStressFragment
) {
    suspend fun build() {
        // The five column titles are in row order: date, status, age, gender, stress. The same
        // array is used as the report's title and its column names.
        val items = Array(5) { "" }
        items[0] = fragment.getString(R.string.str_str_date)
        items[1] = fragment.getString(R.string.str_str_status)
        items[2] = fragment.getString(R.string.str_str_age)
        items[3] = fragment.getString(R.string.str_str_gender)
        items[4] = fragment.getString(R.string.str_str_stress_level)
        // This overwrites the fragment's `bmiInfo`, so the fragment holds the latest stored
        // profile after a share.
        fragment.bmiInfo = fragment.sharePref.getPriceInfo()
        val age = fragment.bmiInfo.age
        // Gender code 0 is male and 1 is female. Every other code, including unexpected ones, is
        // "other".
        val gender = when (fragment.bmiInfo.gender) {
            0 -> fragment.getString(R.string.str_str_gender_male)
            1 -> fragment.getString(R.string.str_str_gender_female)
            else -> fragment.getString(R.string.str_str_gender_other)
        }
        // Only rows that are `BloodPressureRecord` and have `saved` set are included. Other list
        // entries, such as headers, are dropped.
        val heartRateList = fragment.heartAdapter.listData
            .filterIsInstance<BloodPressureRecord>()
            .filter { it.saved }
            .map { it.bloodPressure }
            .toMutableList()
        // Sorts in ascending date order, so the oldest reading becomes the first row.
        if (heartRateList.size > 1) heartRateList.sortWith(Comparator { item1, item2 ->
            compareValues(item1.date, item2.date)
        })

        val list = arrayListOf<Array<String>>()

        if (heartRateList.isNotEmpty()) {
            for (item in heartRateList) {
                val string = p_2.g(item.date)
                // The state label is the one for the stress range that `findRange` returns for the
                // stress value.
                val stressState = StressRanges.findRange(item.stress).stressState
                // Every row repeats the same age and gender from the profile.
                val state = fragment.getString(
                    stressState.stateStrID
                )
                list.add(
                    arrayOf(
                        string,
                        state,
                        age.toString(),
                        gender,
                        item.stress.toString()
                    )
                )
            }
        }
        // Type 1 is the "all time" filter set by `AllTimeFilterClick`. Other types show the start
        // and end times as a range.
        val rangeInfo = if (fragment.activityViewModel.type == 1) {
            fragment.getString(R.string.str_str_all_time)
        } else {
            fragment.getString(
                R.string.str_str_format_from_to,
                p_2.d(fragment.activityViewModel.startTime),
                p_2.d(fragment.activityViewModel.endTime)
            )
        }
        val report = PdfReport(
            titleReport = fragment.getString(R.string.stress_report),
            contentData = fragment.getString(
                R.string.str_str_average_value, fragment.activityViewModel.avgStressLive.value ?: 0
            ),
            arrayNameTitle = items,
            arrayNamePdfColumn = items,
            rows = list,
            nameFile = System.currentTimeMillis().toString(),
            subtitle = rangeInfo
        )
        // The same cache file name is used every time, so each share replaces the previous report.
        val file = File(fragment.requireContext().cacheDir, "temp_share.tmp")
        try {
            val fileOutputStream = FileOutputStream(file)
            val objectOutputStream = ObjectOutputStream(fileOutputStream)
            objectOutputStream.writeObject(report)
            objectOutputStream.close()
        } catch (e: IOException) {
            file.delete()
        }
        // The block waits until the fragment's lifecycle is at least STARTED, so the dialog is not
        // shown while the fragment is stopped.
        fragment.lifecycleScope.launchWhenStarted {
            Analytics.logShare()

            if (file.exists()) {
                val filePath = file.path
                ShareBunkDialog.newInstance(
                    filePath
                )
                    .showDialog(
                        fragment.childFragmentManager,
                        ShareBunkDialog::class.simpleName
                    )
            } else {
                // This runs when the report file is missing, and it passes the common error string
                // with the fragment.
                lr0.e(
                    R.string.str_str_error_common, fragment
                )
            }
        }
    }


}
