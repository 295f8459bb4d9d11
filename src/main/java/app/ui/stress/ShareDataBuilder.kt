/*
 * Builds a one-row stress report for the fragment's current record and hands it to a share dialog.
 * The row joins the record's date, stress status and value with age and gender from stored
 * preferences. The report is serialized to a cache file, and a coroutine tied to the fragment's
 * lifecycle then opens the dialog with that file's path or shows a common error.
 */
package app.ui.stress

import androidx.activity.p_2
import androidx.lifecycle.lifecycleScope
import app.bloodpressure.model.PdfReport
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import dialog.ShareBunkDialog
import health.stress.StressRanges
import kotlinx.coroutines.Job
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class ShareDataBuilder(
    private val fragment: HeartRateAndStressDetailFragment
) {
    /**
     * Returns null with no side effects when no record is held, and otherwise returns the launched
     * Job so the caller can cancel it.
     */
    fun run(): Job? {
        val record = fragment.heartRateViewModelHolder.record ?: return null
        
        val bmiInfo = fragment.sharePref.getPriceInfo()
        val age = bmiInfo.age

        val columns = arrayOf(
            fragment.getString(R.string.str_str_date),
            fragment.getString(R.string.str_str_status),
            fragment.getString(R.string.str_str_age),
            fragment.getString(R.string.str_str_gender),
            fragment.getString(R.string.str_str_stress_level)
        )

        val measurement = record.bloodPressure
        val status = fragment.getString(StressRanges.findRange(measurement.stress).stressState.stateStrID)
        // Gender code 0 maps to male and 1 to female, and any other value maps to other.
        val gender = when (bmiInfo.gender) {
            0 -> fragment.getString(R.string.str_str_gender_male)
            1 -> fragment.getString(R.string.str_str_gender_female)
            else -> fragment.getString(R.string.str_str_gender_other)
        }

        // The entries line up with the columns: date, status, age, gender, stress level.
        val rowData = arrayOf(
            p_2.g(measurement.date),
            status,
            age.toString() ,
            gender,
            measurement.stress.toString()
        )

        val values = arrayListOf(rowData)
        val tag = if (measurement.tag == 999) {
            fragment.getString(R.string.str_str_exercise)
        } else {
            fragment.getString(R.string.str_str_resting)
        }
        
        val timeRange = fragment.getString(
            R.string.str_str_format_from_to, 
            p_2.d(measurement.date), 
            p_2.d(measurement.date)
        )

        // A missing average shows as 0, and nameFile is the current epoch milliseconds.
        val pdfReport = PdfReport(
            titleReport = fragment.getString(R.string.stress_report),
            contentData = fragment.getString(R.string.str_str_average_value,
                fragment.heartRateViewModelHolder.avgStressLive.value ?: 0),
            arrayNameTitle = columns,
            arrayNamePdfColumn = columns,
            rows = values,
            nameFile = System.currentTimeMillis().toString(),
            subtitle = timeRange
        )

        // Because the name is fixed, each call overwrites the previous report file.
        val file = File(fragment.requireContext().cacheDir, "temp_share.tmp")
        try {
            val out = ObjectOutputStream(FileOutputStream(file))
            out.writeObject(pdfReport)
            out.close()
        } catch (e: IOException) {
            // Deleting the file on failure makes the later exists check lead to the error message
            // instead of sharing a partial file.
            file.delete()
        }

        return fragment.lifecycleScope.launchWhenResumed {
            if (file.exists()) {
                val fragmentDialog = ShareBunkDialog.ShareBunkDialogFactory.newInstance(file.path)
                fragmentDialog.show(
                    fragment.childFragmentManager,
                    ShareBunkDialog::class.simpleName
                )
            } else {
                lr0.e(R.string.str_str_error_common, fragment)
            }
        }
    }
}
