/*
 * Builds a one-row stress report from a record plus the stored age and gender, writes it to a
 * cache file, and then shows a share dialog for that file once the fragment is started. The write
 * runs synchronously on the caller's thread. So by the time the returned Job runs, the file either
 * exists or has been deleted because the write failed.
 */
package app.tracker

import androidx.activity.d
import androidx.activity.g
import androidx.lifecycle.lifecycleScope
import app.bloodpressure.model.PdfReport
import app.model.BloodPressureRecord
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import dialog.ShareBunkDialog
import health.stress.StressRanges
import kotlinx.coroutines.Job
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

    /**
     * The returned Job covers only the dialog or error step, because the file has already been
     * written when it is returned.
     */
    internal fun createDataForShare(
        stressRecord: BloodPressureRecord,
        fragment: TrackerHomeStressFragment,
    ): Job {
        val bloodPressure = stressRecord.bloodPressure
        // Age and gender come from stored preferences, not from the record itself.
        val weightBmi = fragment.sharePrefs.getPriceInfo()
        val age = weightBmi.age
        val titles = arrayOf(
            fragment.getString(R.string.str_str_date),
            fragment.getString(R.string.str_str_status),
            fragment.getString(R.string.str_str_age),
            fragment.getString(R.string.str_str_gender),
            fragment.getString(R.string.str_str_stress_level)
        )
        val stateStrId = StressRanges.findRange(bloodPressure.stress).stressState.stateStrID
        val state = fragment.getString(stateStrId)
        // Gender code 0 maps to male, 1 maps to female, and any other value maps to other.
        val gender = when (weightBmi.gender) {
            0 -> fragment.getString(R.string.str_str_gender_male)
            1 -> fragment.getString(R.string.str_str_gender_female)
            else -> fragment.getString(R.string.str_str_gender_other)
        }
        val rowValues1 = arrayOf(
            bloodPressure.date.g(),
            state,
            age.toString(),
            gender,
            bloodPressure.stress.toString()
        )
        val values: ArrayList<Array<String>> = ArrayList()
        values.add(rowValues1)
        // A measureMode of 999 gives the exercise label, and every other value gives the resting
        // label.
        val timeLabel =
            if (fragment.getViewModel().measureMode == 999) fragment.getString(R.string.str_str_exercise) else fragment.getString(R.string.str_str_resting)
        // Both ends of the range use the record's own date, so the report covers this single
        // record.
        val dateTimeString = fragment.getString(
            R.string.str_str_format_from_to,
            bloodPressure.date.d(),
            bloodPressure.date.d()
        )
        val averageLabel =
            fragment.getString(R.string.stress_report)
        val average =
            fragment.getString(R.string.str_str_average_value, fragment.getViewModel().averageStress.value ?: 0)
        val file = System.currentTimeMillis().toString()
        val pdfReport = PdfReport(
            averageLabel,
            average,
            titles,
            titles,
            values,
            file,
            dateTimeString
        )
        val cacheDir: File = fragment.requireContext().cacheDir
        // The file name is fixed, so each share overwrites the previous temp file.
        val file1 = File(cacheDir, "temp_share.tmp")
        try {
            val fos = FileOutputStream(file1)
            val oos = ObjectOutputStream(fos)
            oos.writeObject(pdfReport)
            oos.close()
        } catch (e: IOException) {
            // A failed write removes the file, so the launched block takes the error branch
            // instead of sharing partial data.
            file1.delete()
        }
        // launchWhenStarted holds the block until the fragment is at least STARTED, so the dialog
        // waits while the fragment is in the background.
        return fragment.lifecycleScope.launchWhenStarted {
            if (file1.exists()) {
                ShareBunkDialog.newInstance(file1.path).show(
                    fragment.childFragmentManager,
                    ShareBunkDialog::class.simpleName
                )
            } else {
                lr0.e(R.string.str_str_error_common, fragment)
            }
        }
    }

/**
 * Shares one stress record as a report.
 */
class StressShareCoroutine(
    private val stressRecord: BloodPressureRecord,
    private val fragment: TrackerHomeStressFragment,
) {
    fun invoke(): Job = createDataForShare(stressRecord, fragment)
}
