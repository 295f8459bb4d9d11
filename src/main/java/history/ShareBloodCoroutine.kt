/*
 * Builds a blood pressure report for one record and opens a share dialog for it. On the IO
 * dispatcher it computes averages, builds two heading rows and one data row, wraps them in a
 * PdfReport and serialises that to a cache file. It then switches to Main to log the share and
 * show ShareBunkDialog, passing only the file's path.
 */
package history

import analytics.Analytics
import app.bloodpressure.model.PdfReport
import app.model.BloodPressureRecord
import app.ui3.PressureProvider
import com.bloodpressuretracker.heartrate.healthly.R
import calculator.MapCalculator
import dialog.ShareBunkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun shareBloodCoroutine(
    blood: BloodPressureRecord,
    fragment: BloodHistoryFragment
) {
    withContext(Dispatchers.IO) {
        // The list holds only this record, so both averages come from its values alone, and toInt
        // drops any fraction.
        val list = arrayListOf(blood.bloodPressure)
        val avgSystolic = PressureProvider.getSystolicValues(list).average().toInt()
        val avgDiastolic = PressureProvider.getDiastolicValues(list).average().toInt()
        // Eight CSV headings, with name and unit on one line; the note column holds position and
        // arm.
        val columnTitlesCSV = arrayOf(
            fragment.getString(R.string.str_str_date),
            "${fragment.getString(R.string.str_str_systolic)} ${fragment.getString(R.string.str_str_mmhg)}",
            "${fragment.getString(R.string.str_str_diastolic)} ${fragment.getString(R.string.str_str_mmhg)}",
            "${fragment.getString(R.string.str_str_pulse)} ${fragment.getString(R.string.str_str_bpm)}",
            fragment.getString(R.string.str_str_map),
            fragment.getString(R.string.str_str_note),
            fragment.getString(R.string.str_str_tag),
            fragment.getString(R.string.str_str_blood_pressure_type)
        )
        // These are the same headings as the CSV set, but each name and unit sit on separate
        // lines, and the MAP heading also gets the mmHg unit.
        val columns = arrayOf(
            fragment.getString(R.string.str_str_date),
            "${fragment.getString(R.string.str_str_systolic)}\n${
                fragment.getString(R.string.str_str_mmhg)
            }",
            "${fragment.getString(R.string.str_str_diastolic)}\n${
                fragment.getString(R.string.str_str_mmhg)
            }",
            "${fragment.getString(R.string.str_str_pulse)}\n${
                fragment.getString(R.string.str_str_bpm)
            }",
            "${fragment.getString(R.string.str_str_map)}\n${fragment.getString(R.string.str_str_mmhg)}",
            fragment.getString(R.string.str_str_note),
            fragment.getString(R.string.str_str_tag),
            fragment.getString(R.string.str_str_blood_pressure_type)
        )
        val csv = ArrayList<Array<String>>()
        list.forEach {
            val data = arrayOf(
                SimpleDateFormat("HH:mm MM-dd-yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply {
                    timeInMillis = it.date
                }.time),
                it.systolic.toString(),
                it.diastolic.toString(),
                it.pulse.toString(),
                MapCalculator.calculate(it).value.toString(),
                "${fragment.getString(R.string.str_str_position)}: \n${
                    fragment.getString(PressureProvider.getBodyPosition(it.bodyPosition))
                }" +
                        "\n${fragment.getString(R.string.str_str_arm)}: \n${
                            fragment.getString(
                                PressureProvider.getMeasuredArm(it.arm)
                            )
                        }",
                PressureProvider.getList(fragment.requireContext())[it.tag],
                fragment.getString(PressureProvider.classifyBloodPressure(it).name)
            )
            csv.add(data)
        }
        // This text follows the average label in the report's subtitle.
        val avgWeight = " SYS: $avgSystolic mmHg,"+" DIA: $avgDiastolic mmHG"
        val fileName = "Report_${SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(
            Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }.time)} "
        val report = PdfReport(fragment.getString(R.string.str_str_blood_pressure_report), "${fragment.getString(R.string.str_str_average)}:${avgWeight}",
            columnTitlesCSV, columns, csv, fileName
        )
        // Every share uses the same cache file name, so each call overwrites the previous report.
        val file = File(fragment.requireActivity().cacheDir, "temp_share.tmp")
        val fos = file.outputStream()
        // writeObject needs PdfReport and everything it holds to be Serializable, and closing the
        // ObjectOutputStream also closes fos beneath it.
        ObjectOutputStream(fos).apply {
            writeObject(report)
            close()
        }
        // The dialog is shown on Main because fragment transactions have to run on the UI thread.
        withContext(Dispatchers.Main) {
            Analytics.logShare()
            ShareBunkDialog.newInstance(
                file.path
            ).show(fragment.requireActivity().supportFragmentManager, ShareBunkDialog::class.simpleName)
        }
    }
}
