/*
 * Turns the current record into a one-row heart-rate report and shares it: the headers are
 * localized labels, and the row holds the date, pulse, exercise or resting type, stored age and
 * gender, and the zone state from HeartRateManager. The report is serialized to a cache file, and
 * once the fragment is started a share dialog opens on that file's path, or an error shows if the
 * file is gone.
 */
package app.heartrate

import heartrate.HeartRateDetailFragment
import androidx.activity.p_2
import androidx.lifecycle.lifecycleScope
import app.bloodpressure.model.PdfReport
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import heartrate.zone.HeartRateManager
import dialog.ShareBunkDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class ShareDataTask(private val fragment: HeartRateDetailFragment) {
    /**
     * let makes run return null when there is no current record, else the value of its last
     * expression, the launched coroutine Job.
     */
    fun run() = fragment.heartRateViewModel.currentRecord?.let { bloodpressureRecord ->
        val data = arrayOf(fragment.getString(R.string.str_str_date),
            fragment.getString(R.string.str_str_heart_rate),
            fragment.getString(R.string.str_str_status),
            fragment.getString(R.string.str_str_age),
            fragment.getString(R.string.str_str_gender),
            fragment.getString(R.string.str_str_type_of_heart_rate)
        )
        // The loaded info is cached on the fragment, so the zone lookup below reads the same
        // gender.
        val bmi = fragment.sharePref.getPriceInfo()
        fragment.bmiInfo = bmi
        val age = bmi.age
        // Gender code 0 maps to male, 1 to female, and any other value to other.
        val gender = when (bmi.gender) {
            0 -> fragment.getString(R.string.str_str_gender_male)
            1 -> fragment.getString(R.string.str_str_gender_female)
            else -> fragment.getString(R.string.str_str_gender_other)
        }
        val heartRate = bloodpressureRecord.bloodPressure
        // tag 999 marks a reading taken after exercise
        val type = if (heartRate.tag == 999) {
            fragment.getString(R.string.str_str_exercise)
        } else fragment.getString(R.string.str_str_resting)
        val originData = ArrayList<Array<String>>()
        originData.add(
            arrayOf(
                p_2.i(heartRate.date),
                heartRate.pulse.toString(),
                type,
                age.toString(),
                gender,
                fragment.getString(
                    HeartRateManager
                        .getZoneTheme(
                            age,
                            fragment.bmiInfo.gender,
                            heartRate.pulse,
                            heartRate.tag
                        ).stateId
                )
            )
        )
        // A missing average falls back to 0 in the summary line.
        val s = fragment.heartRateViewModel.avgPulseLive.value ?: 0
        val type1 = if (heartRate.tag == 999) fragment.getString(R.string.str_str_exercise)
        else fragment.getString(R.string.str_str_resting)
        // Both ends of the span use the record's own date, as the report holds one reading.
        val fromTo = fragment.getString(
            R.string.str_str_format_from_to,
            p_2.d(heartRate.date),
            p_2.d(heartRate.date)
        )
        // The same header array fills both header arguments.
        val report = PdfReport(
            fragment.getString(
                R.string.str_str_heart_rate_report,
                type1
            ),
            fragment.getString(R.string.str_str_average_value, s),
            data, data, originData, System.currentTimeMillis().toString(), fromTo
        )
        // The fixed name means each share overwrites the previous temp file.
        val temp = File(fragment.requireContext().cacheDir, "temp_share.tmp")
        try {
            val fileOutputStream = FileOutputStream(temp)
            val objectOutputStream = ObjectOutputStream(fileOutputStream)
            objectOutputStream.writeObject(report)
            objectOutputStream.close()
        } catch (e: IOException) {
            // Deleting on failure lets the exists check below show the error instead of sharing a
            // partial file.
            temp.delete()
        }
        fragment.lifecycleScope.launchWhenStarted {
            if (temp.exists()) {
                ShareBunkDialog.ShareBunkDialogFactory.newInstance(temp.path).show(fragment.childFragmentManager, ShareBunkDialog::class.simpleName)
            } else lr0.e(R.string.str_str_error_common, fragment)
        }
    }
}
