/*
 * Shares one blood pressure record as a report. On the IO dispatcher it computes averages, builds
 * two header rows and one data row, and serializes a PdfReport into a fixed cache file. It then
 * switches to the main thread to log a share and open ShareBunkDialog. The dialog gets only the
 * file path, so the file must be written and closed before it is shown.
 */
package app.tracker

import analytics.Analytics
import app.bloodpressure.model.PdfReport
import app.model.BloodPressureRecord
import app.ui3.PressureProvider
import calculator.MapCalculator
import com.bloodpressuretracker.heartrate.healthly.R
import dialog.ShareBunkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ShareItemBloodCoroutine(private val item: BloodPressureRecord, private val fragment: TrackerHomeBloodFragment) {

    /**
     * Moves all report work off the caller's thread; the inner class switches back to Main only
     * for the dialog.
     */
    suspend fun invoke() = withContext(Dispatchers.IO) {
        ShareBloodReportCoroutine(item, fragment).invoke()
    }

    private class ShareBloodReportCoroutine(private val item: BloodPressureRecord, private val fragment: TrackerHomeBloodFragment) {
        suspend fun invoke() {
            // The list holds just this record, so each average below is taken over the values
            // PressureProvider extracts from it, and toInt drops any fraction.
            val bloodPressureData = arrayListOf(item.bloodPressure)

            val averageSystolic = PressureProvider.getSystolicValues(bloodPressureData).average().toInt()
            val averageDiastolic = PressureProvider.getDiastolicValues(bloodPressureData).average().toInt()

            // Eight column titles with each unit on the same line after a space.
            val bmiInfoHeader = arrayOf(
                fragment.getString(R.string.str_str_date),
                "${fragment.getString(R.string.str_str_systolic)} ${fragment.getString(R.string.str_str_mmhg)}",
                "${fragment.getString(R.string.str_str_diastolic)} ${fragment.getString(R.string.str_str_mmhg)}",
                "${fragment.getString(R.string.str_str_pulse)} ${fragment.getString(R.string.str_str_bpm)}",
                fragment.getString(R.string.str_str_map),
                fragment.getString(R.string.str_str_note),
                fragment.getString(R.string.str_str_tag),
                fragment.getString(R.string.str_str_blood_pressure_type)
            )
            // Same eight columns as above, but each unit sits on a second line and MAP gains an
            // mmHg unit; both header arrays go to PdfReport.
            val headerData = arrayOf(
                fragment.getString(R.string.str_str_date),
                "${fragment.getString(R.string.str_str_systolic)}\n${fragment.getString(R.string.str_str_mmhg)}",
                "${fragment.getString(R.string.str_str_diastolic)}\n${fragment.getString(R.string.str_str_mmhg)}",
                "${fragment.getString(R.string.str_str_pulse)}\n${fragment.getString(R.string.str_str_bpm)}",
                "${fragment.getString(R.string.str_str_map)}\n${fragment.getString(R.string.str_str_mmhg)}",
                fragment.getString(R.string.str_str_note),
                fragment.getString(R.string.str_str_tag),
                fragment.getString(R.string.str_str_blood_pressure_type)
            )

            val listData = ArrayList<Array<String>>()
            // Builds one row per record, in the same column order as the headers.
            bloodPressureData.forEach { data ->
                listData.add(arrayOf(
                    SimpleDateFormat(
                        "HH:mm MM-dd-yyyy", Locale.ENGLISH
                    ).format(Calendar.getInstance().apply {
                        // data.date is treated as epoch milliseconds and formatted as hour:minute,
                        // then month-day-year, using English digits.
                        timeInMillis = data.date
                    }.time),
                    data.systolic.toString(),
                    data.diastolic.toString(),
                    data.pulse.toString(),
                    MapCalculator.calculate(data).value.toString(),
                    "${fragment.getString(R.string.str_str_position)}: \n${
                        fragment.getString(
                            PressureProvider.getPositionLabel(data.bodyPosition))}\n${fragment.getString(R.string.str_str_arm)}: \n${
                        fragment.getString(
                            PressureProvider.getSideLabel(data.arm))}",
                    PressureProvider.getListTag(fragment.requireContext())[data.tag],
                    fragment.getString(PressureProvider.getTypePressureObject(data).name)
                ))
            }

            // Arguments are the title, the average subtitle, both header rows, the rows, and a
            // file name stem from today's day-month-year with a trailing space.
            val bloodReport = PdfReport(
                fragment.getString(R.string.str_str_blood_pressure_report),
                "${fragment.getString(R.string.str_str_average)}: SYS: $averageSystolic mmHg, DIA: $averageDiastolic mmHG",
                bmiInfoHeader,
                headerData,
                listData,
                "Report_" + SimpleDateFormat(
                    "dd-MM-yyyy",
                    Locale.ENGLISH
                ).format(Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                }.time) + " "
            )
            // The fixed name means each share overwrites the previous temp file in the activity's
            // cache directory.
            val file = File(fragment.requireActivity().cacheDir, "temp_share.tmp")
            // Java serialization writes the report. apply returns the stream, so close runs after
            // writeObject and flushes the file before the dialog opens.
            ObjectOutputStream(file.outputStream()).apply {
                writeObject(bloodReport)
            }.close()

            // The dialog has to be shown on the main thread
            withContext(Dispatchers.Main) {
                OpenShareFileCoroutine(file, fragment).invoke()
            }
        }

        /**
         * Logs the share before showing the dialog; requireActivity throws if the fragment is no
         * longer attached.
         */
        private class OpenShareFileCoroutine(private val file: File, private val fragment: TrackerHomeBloodFragment) {
            suspend fun invoke() {
                Analytics.logShare()
                ShareBunkDialog.newInstance(file.path).show(
                    fragment.requireActivity().supportFragmentManager, ShareBunkDialog::class.simpleName)
            }
        }
    }
}
