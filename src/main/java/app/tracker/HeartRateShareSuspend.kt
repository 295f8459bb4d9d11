/*
 * Builds a one-row heart rate report for a single record, serializes it to a cache file and then
 * offers it for sharing. Age and gender are read from sharePref and stored on the fragment as
 * bmiInfo before use. The view model's measurementFilter picks the exercise or resting wording and
 * feeds the zone lookup. Showing the share dialog is deferred until the fragment is started, and
 * the file's presence decides between the dialog and an error message.
 */
package app.tracker

import app.bloodpressure.model.PdfReport
import app.model.BloodPressureRecord
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import dialog.ShareBunkDialog
import heartrate.zone.HeartRateManager
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

internal class HeartRateShareSuspend(private val item: BloodPressureRecord, private val fragment: TrackerHomeHeartRateFragment) {
    fun invokeSuspend(): Any {
        val columnHeader = arrayOf(
            fragment.getString(R.string.str_str_date),
            fragment.getString(R.string.str_str_heart_rate),
            fragment.getString(R.string.str_str_status),
            fragment.getString(R.string.str_str_age),
            fragment.getString(R.string.str_str_gender),
            fragment.getString(R.string.str_str_type_of_heart_rate)
        )
        // The profile is written back to the fragment, so later reads of bmiInfo see these same
        // values.
        val weightData = fragment.sharePref.getPriceInfo()
        fragment.bmiInfo = weightData
        val age = fragment.bmiInfo.age
        val gender = fragment.bmiInfo.gender
        // Gender code 0 maps to male and 1 to female, and every other code maps to the other
        // label.
        val gender2 = when (gender) {
            0 -> fragment.getString(R.string.str_str_gender_male)
            1 -> fragment.getString(R.string.str_str_gender_female)
            else -> fragment.getString(R.string.str_str_gender_other)
        }
        // measurement mode 999 stands for exercise
        val typeOfHeartRate = if (fragment.viewModel.measurementFilter == 999) {
            fragment.getString(R.string.str_str_exercise)
        } else {
            fragment.getString(R.string.str_str_resting)
        }
        // The cells line up with columnHeader: date, pulse, heart rate type, age, gender, and the
        // zone state label for this pulse, age, gender and filter.
        val dataRow = arrayListOf(
            arrayOf(
                androidx.activity.p_2.i(item.bloodPressure.date),
                item.bloodPressure.pulse.toString(),
                typeOfHeartRate,
                age.toString(),
                gender2,
                fragment.getString(HeartRateManager.getZoneTheme(fragment.bmiInfo.age, fragment.bmiInfo.gender, item.bloodPressure.pulse, fragment.viewModel.measurementFilter).stateId)
            )
        )
        val type = if (fragment.viewModel.measurementFilter == 999) {
            fragment.getString(R.string.str_str_exercise)
        } else {
            fragment.getString(R.string.str_str_resting)
        }
        // Both ends of the range come from the same record's date, since the report covers one
        // record.
        val summary = fragment.getString(R.string.str_str_format_from_to, androidx.activity.p_2.d(item.bloodPressure.date), androidx.activity.p_2.d(item.bloodPressure.date))
        val title = fragment.getString(R.string.str_str_heart_rate_report, type)
        // A missing average falls back to 0 instead of leaving the value empty.
        val value = fragment.viewModel.averageSystolicLive.value ?: 0

        // columnHeader is passed for both header parameters of the report.
        val pdfData = PdfReport(title, fragment.getString(R.string.str_str_average_value, value), columnHeader, columnHeader, dataRow, System.currentTimeMillis().toString(), summary)
        // The fixed file name means each share overwrites the previous temporary file.
        val cacheFile = File(fragment.requireContext().cacheDir, "temp_share.tmp")
        // A failed write deletes the partial file, so the existence check later reads it as a
        // failure and shows the error message.
        try {
            ObjectOutputStream(FileOutputStream(cacheFile)).apply {
                writeObject(pdfData)
                close()
            }
        } catch (e: IOException) {
            cacheFile.delete()
        }
        // launchWhenStarted holds the block until the fragment is at least started, so the dialog
        // is never shown while it is stopped; the returned Job is this method's result.
        return fragment.lifecycleScope.launchWhenStarted {
            if (cacheFile.exists()) {
                val filePath = cacheFile.path
                ShareBunkDialog.newInstance(filePath).showDialog(fragment.childFragmentManager, ShareBunkDialog::class.simpleName)
            } else {
                lr0.e(R.string.str_str_error_common, fragment)
            }
        }
    }
}
