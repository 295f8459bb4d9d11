/*
 * Turns the view model's heart rate readings into table rows and wraps them in a PdfReport with a
 * title, an average subtitle and the chosen sort label. It serializes that report to a cache file
 * and hands the file path to the dialog. The readings are first sorted by date in place, so the
 * view model's own list is reordered too. The same stored setting as the blood sugar export then
 * picks which export runs.
 */
package app.export

import analytics.Analytics
import com.bloodpressuretracker.heartrate.healthly.R
import heartrate.zone.HeartRateManager
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.PdfReport

class HeartRateExportJob(private val dialog: ExportFileDialog) {

    suspend fun run() {
        // The header array is passed to PdfReport twice, filling both of its column slots.
        val columnCsvs = arrayOf(
            dialog.getString(R.string.str_str_date),
            dialog.getString(R.string.str_str_heart_rate),
            dialog.getString(R.string.str_str_status),
            dialog.getString(R.string.str_str_age),
            dialog.getString(R.string.str_str_gender),
            dialog.getString(R.string.str_str_type_of_heart_rate)
        )
        val priceInfo = dialog.sharedPref.getPriceInfo()
        val age: Int = priceInfo.age
        val gender: Int = priceInfo.gender
        // Gender 0 reads as male, 1 as female and any other value as other; age and gender come
        // from one stored object and repeat on every row.
        val genderString = when (gender) {
            0 -> dialog.getString(R.string.str_str_gender_male)
            1 -> dialog.getString(R.string.str_str_gender_female)
            else -> dialog.getString(R.string.str_str_gender_other)
        }
        val data = dialog.viewModel.weightRecords
        // A list of zero or one reading is already in order, so sorting is skipped.
        if (data.size > 1) {
            data.sortWith(HeartRateTimeComparator())
        }
        val valueCsvs =
            ArrayList<Array<String>>()
        if (data.isNotEmpty()) {
            for (item in data) {
                val checkWorkout: String
                // Tag 999 marks an exercise reading and every other tag counts as resting; the raw
                // tag also goes to getZoneTheme.
                checkWorkout = if (item.tag == 999) {
                    dialog.getString(R.string.str_str_exercise)
                } else {
                    dialog.getString(R.string.str_str_resting)
                }
                val time = androidx.activity.p_2.f(item.date, "HH:mm:ss dd-MM-yyyy")
                val zoneStateHeartRate =
                    HeartRateManager.getZoneTheme(age, gender, item.pulse, item.tag)
                val countBadTime =
                    dialog.getString(zoneStateHeartRate.stateId)
                valueCsvs.add(
                    arrayOf(
                        time, item.pulse.toString(), checkWorkout, age.toString(), genderString,
                        countBadTime
                    )
                )
            }
        }
        val avg: Int
        // Stays null when no sort order is selected.
        var order: String? = null
        val selectedOrder = dialog.viewModel.selectedOrder.value
        if (selectedOrder != null) {
            order = selectedOrder.getLabel(dialog.requireContext())
        }
        var sum = 0
        for (i in data) {
            sum += i.pulse
        }
        val title =
            dialog.getString(R.string.str_str_heart_rate_report, "")
        // Integer division truncates: pulses 70 and 75 give 145 / 2 = 72, and an empty list gives
        // 0 instead of dividing by zero.
        avg = if (data.isEmpty()) 0 else sum / data.size
        val subTitle = dialog.getString(R.string.str_str_average_value, avg)
        val time = androidx.activity.p_2.f(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")
        val fileName = "HeartRate_$time"
        val reportData = PdfReport(
            title,
            subTitle,
            columnCsvs,
            columnCsvs,
            valueCsvs,
            fileName,
            order
        )
        // The file name is fixed, so each export overwrites the previous temp_share.tmp in the
        // cache directory.
        val shareFile = File(dialog.requireContext().cacheDir, "temp_share.tmp")
        val fout = FileOutputStream(shareFile)
        val oos = ObjectOutputStream(fout)
        oos.writeObject(reportData)
        oos.close()
        Analytics.logShare()
        if (shareFile.exists()) {
            val path = shareFile.path
            dialog.loadReport(path)
            // Values 4 and 6 both call exportPdf and differ only in the flag; any other value
            // exports nothing.
            when (dialog.sharedPref.getMaxRetries()) {
                4 -> {
                    dialog.exportPdf(false)
                }
                5 -> {
                    dialog.exportReport()
                }
                6 -> {
                    dialog.exportPdf(true)
                }
            }
        }
    }

    /**
     * Orders readings by date ascending, earliest first.
     */
    class HeartRateTimeComparator : Comparator<BloodPressure> {
        override fun compare(reading1: BloodPressure, reading2: BloodPressure): Int {
            return compareValues(reading1.date, reading2.date)
        }
    }
}
