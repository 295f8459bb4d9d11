/*
 * Builds a heart-rate report from the fragment's saved records and hands it to a share dialog.
 * Saved BloodPressureRecord items are taken from the adapter, sorted by date and turned into
 * string rows. Each row pairs the pulse with the user's age, gender and a mode-based zone label.
 * The rows, a title, the average and a date-range subtitle go into a PdfReport, which is
 * serialised to a fixed cache file. Once the fragment is started, the share dialog receives that
 * file's path, or an error is shown if the write failed.
 */
package app.heartrate

import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.PdfReport
import app.model.BloodPressureRecord
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import dialog.ShareBunkDialog
import heartrate.zone.HeartRateManager
import analytics.Analytics
import extensions.toDateString
import extensions.toDateTimeString
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class ShareDataWriter(
    private val holder: SelectedHeartRateFragment,
) {

    /**
     * This must run while the fragment is attached, because getString and requireActivity throw
     * otherwise.
     */
    fun write() {

        val headerData = arrayOf(
            holder.getString(R.string.str_str_date),
            holder.getString(R.string.str_str_heart_rate),
            holder.getString(R.string.str_str_status),
            holder.getString(R.string.str_str_age),
            holder.getString(R.string.str_str_gender),
            holder.getString(R.string.str_str_type_of_heart_rate)
        )


        val bpGlobal = holder.bmiInfo
        val bmiInfo = holder.bmiInfo
        // Gender codes 0 and 1 map to the male and female labels; any other code falls to the
        // other label.
        val genderString = when (bmiInfo.gender) {
            0 -> holder.getString(R.string.str_str_gender_male)
            1 -> holder.getString(R.string.str_str_gender_female)
            else -> holder.getString(R.string.str_str_gender_other)
        }

        // A mode equal to DEFAULT_VALUE_2 (999) picks the exercise label; every other mode is
        // shown as resting.
        val typeDisplay = if (holder.activityViewModel.mode == DEFAULT_VALUE_2) {
            holder.getString(R.string.str_str_exercise)
        } else {
            holder.getString(R.string.str_str_resting)
        }

        val items = ArrayList<BloodPressure>()

        // Only saved BloodPressureRecord entries are kept; other adapter item types and unsaved
        // records are skipped.
        holder.heartAdapter.items.forEach {
            if (it is BloodPressureRecord) {
                if (it.saved) {
                    items.add(it.bloodPressure)
                }
            }
        }

        // The sort is ascending by date, so the oldest reading comes first; with zero or one item
        // there is nothing to order.
        if (items.size > 1) {
            items.sortWith(compareBy { it.date })
        }

        val data = arrayListOf<Array<String>>()

        if (items.isNotEmpty()) {
            for (i in items) {
                val makeDate = i.date.toDateTimeString()
                // The profile's age, gender and the current mode are the same for every row; only
                // the pulse changes from row to row.
                val status = HeartRateManager.getZoneTheme(
                    bpGlobal.age,
                    bpGlobal.gender,
                    i.pulse,
                    holder.activityViewModel.mode
                )

                // Each row is date-time, pulse, the resting/exercise label, age, gender text and
                // the zone label, in that order.
                data.add(
                    arrayOf(
                        makeDate,
                        i.pulse.toString(),
                        typeDisplay,
                        bpGlobal.age.toString(),
                        genderString,
                        holder.getString(status.labelRes)
                    )
                )
            }
        }

        lateinit var rangeTime: String
        holder.run {

            val isExercise = activityViewModel.mode == DEFAULT_VALUE_2

            val typeMonitor = if (isExercise) {
                getString(R.string.str_str_exercise)
            } else {
                getString(R.string.str_str_resting)
            }

            // A type of 1 prints the all-time label; any other value prints the startTime to
            // endTime range.
            rangeTime = if (activityViewModel.type == 1) {
                getString(R.string.str_str_all_time)
            } else {
                getString(
                    R.string.str_str_format_from_to,
                    activityViewModel.startTime.toDateString(),
                    activityViewModel.endTime.toDateString()
                )
            }

            val title = getString(R.string.str_str_heart_rate_report, typeMonitor)

            // A null average is printed as 0.
            val avg = getString(R.string.str_str_average_value, activityViewModel.averageValue.value ?: 0)

            // nameFile holds epoch milliseconds as a string, not a formatted date.
            val pdfReport = PdfReport(
                titleReport = title,
                contentData = avg,
                arrayNameTitle = headerData,
                arrayNamePdfColumn = headerData,
                rows = data,
                nameFile = System.currentTimeMillis().toString(),
                subtitle = rangeTime
            )

            // The name is fixed, so each share overwrites the previous temp file in the cache
            // directory.
            val tmpFile = File(requireActivity().cacheDir, TEMP_FILE_NAME)
            try {
                val fos = FileOutputStream(tmpFile)
                val oos = ObjectOutputStream(fos)
                oos.writeObject(pdfReport)
                oos.close()
            } catch (e: IOException) {
                // Removing the partial file on failure makes the exists check below take the error
                // branch.
                tmpFile.delete()
            }

            // This waits until the lifecycle is at least STARTED before showing a dialog, and the
            // share is logged whether or not the file exists.
            holder.lifecycleScope.launchWhenStarted {

                Analytics.logShare()

                if (tmpFile.exists()) {
                    ShareBunkDialog.newInstance(tmpFile.path).showDialog(
                        childFragmentManager,
                        ShareBunkDialog::class.simpleName
                    )
                } else {
                    lr0.e(R.string.str_str_error_common, this@ShareDataWriter.holder)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE_2 = 999
        const val TEMP_FILE_NAME = "temp_share.tmp"
    }

}
