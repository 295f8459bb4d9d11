/*
 * Builds a stress-level report on the IO dispatcher from the view model's stress entries and the
 * age and gender returned by getPriceInfo. It serializes the report to a cache file and hands that
 * file's path to the dialog. The entries are sorted by date, turned into string rows, and averaged
 * with integer division before being packed into a PdfReport. The file is written and closed
 * before loadReport, and a stored setting value then picks the export call.
 */
package app.export

import analytics.Analytics
import androidx.activity.p_2
import com.bloodpressuretracker.heartrate.healthly.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.PdfReport
import health.stress.StressRanges

class ExportStressLevelCoroutine(private val dialog: ExportFileDialog) {

    /**
     * Orders entries ascending by date, so rows are listed earliest first.
     */
    private class StressTimeComparator : Comparator<BloodPressure> {
        override fun compare(o1: BloodPressure, o2: BloodPressure): Int {
            return compareValues(o1.date, o2.date)
        }
    }

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val rowHeader = arrayOf(
                dialog.getString(R.string.str_str_date),
                dialog.getString(R.string.str_str_status),
                dialog.getString(R.string.str_str_age),
                dialog.getString(R.string.str_str_gender),
                dialog.getString(R.string.str_str_stress_level)
            )
            val bmiInfo = dialog.sharedPref.getPriceInfo()
            val age = bmiInfo.age
            val gender = bmiInfo.gender
            // Gender code 0 maps to the male label and 1 to the female label; any other value maps
            // to the other label. The same label goes on every row.
            val genderValue = when (gender) {
                0 -> dialog.getString(R.string.str_str_gender_male)
                1 -> dialog.getString(R.string.str_str_gender_female)
                else -> dialog.getString(R.string.str_str_gender_other)
            }
            val stresses = dialog.viewModel.stresses
            // Sorts the view model's list in place, so later readers of stresses also see it in
            // date order.
            if (stresses.size > 1) {
                stresses.sortWith(StressTimeComparator())
            }
            val listArray = arrayListOf<Array<String>>()
            if (stresses.isNotEmpty()) {
                stresses.forEach {
                    val date = p_2.f(
                        it.date,
                        "HH:mm:ss dd-MM-yyyy"
                    )
                    val stress = it.stress
                    // The stress value selects a range from StressRanges, and that range's state
                    // supplies the string resource for the status column.
                    val stateValue = dialog.getString(
                        StressRanges.findRange(stress).state.stateStrID
                    )
                    listArray.add(
                        arrayOf(
                            date,
                            stateValue,
                            age.toString(),
                            genderValue,
                            stress.toString()
                        )
                    )
                }
            }
            // Null when no order is selected; it goes into the report unchanged as the last
            // argument.
            val orderBp = dialog.viewModel.order.value?.getLabel(dialog.requireContext())
            var value = 0
            // Sums stress as an Int, and the average below uses integer division. Values 40 and 55
            // give 95 / 2 = 47, and an empty list gives 0 / 1 = 0 instead of dividing by zero.
            stresses.forEach {
                value += it.stress
            }
            // The same header array fills both column-name slots of the report.
            val pdfReport = PdfReport(
                dialog.getString(R.string.stress_report),
                dialog.getString(R.string.str_str_average_value, value / maxOf(stresses.size, 1)),
                rowHeader,
                rowHeader,
                listArray,
                "Stress_${p_2.f(
                    System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss"
                )} ",
                orderBp
            )
            // Every run overwrites this one cache file, so only the latest report is kept.
            val f = File(dialog.requireContext().cacheDir, "temp_share.tmp")
            val fs = FileOutputStream(f)
            val os = ObjectOutputStream(fs)
            os.writeObject(pdfReport)
            // Closing flushes the object stream and the file stream under it before the path is
            // handed on.
            os.close()
            Analytics.logShare()
            if (f.exists()) {
                // Runs only when the file exists, although the share event has already been
                // logged. Setting values 4, 5 and 6 each start one export call, and any other
                // value stops after loadReport.
                dialog.loadReport(f.path)
                // Continue with the export target chosen in settings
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
    }
}
