/*
 * Builds a one-row stress report for a tapped record, writes it as a serialized object into a
 * cache file, then opens a share dialog with the file's path or shows an error toast. The work
 * runs on an IO coroutine. Age and gender come from activity.sharePref, the status label from
 * StressRanges and the average from the view model. Only the final UI step goes through the
 * activity's lifecycleScope.
 */
package app.stress.ui

import androidx.activity.p_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.bloodpressure.model.PdfReport
import extensions.showToast
import app.model.BloodPressureRecord
import androidx.lifecycle.lifecycleScope
import health.stress.StressRanges
import dialog.ShareBunkDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements a function type, so an instance can be passed directly wherever a per-record callback
 * is expected.
 */
class InitAdapterLambda(
    private val activity: StressHistoryActivity
) : (BloodPressureRecord) -> Unit {

    override fun invoke(data: BloodPressureRecord) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val weightBmi = activity.sharePref.getPriceInfo()
                val age = weightBmi.age
                val array = arrayOf(
                    activity.getString(R.string.str_str_date),
                    activity.getString(R.string.str_str_stress_level),
                    activity.getString(R.string.str_str_age),
                    activity.getString(R.string.str_str_gender),
                    activity.getString(R.string.str_str_status)
                )
                val stressRange = StressRanges.findRange(data.bloodPressure.stress)
                val stressStatus = activity.getString(stressRange.stressState.stateStrID)
                // Gender code 0 maps to male and 1 to female; any other value falls to the other
                // label.
                val genderStr = when (weightBmi.gender) {
                    0 -> activity.getString(R.string.str_str_gender_male)
                    1 -> activity.getString(R.string.str_str_gender_female)
                    else -> activity.getString(R.string.str_str_gender_other)
                }
                // Values follow the header order of date, stress level, age, gender and status.
                // Reordering one array without the other puts values under the wrong column.
                val values2 = arrayOf(
                    p_2.i(data.bloodPressure.date),
                    data.bloodPressure.stress.toString(),
                    age.toString(),
                    genderStr,
                    stressStatus
                )
                val listData: ArrayList<Array<String>> = arrayListOf(values2)
                if (data.bloodPressure.tag == 999) {
                    activity.getString(R.string.str_str_exercise)
                } else {
                    activity.getString(R.string.str_str_resting)
                }
                // Both ends format the same record date, so the from-to subtitle starts and ends
                // on the record's own date.
                val timeRange = activity.getString(
                    R.string.str_str_format_from_to,
                    p_2.d(data.bloodPressure.date),
                    p_2.d(data.bloodPressure.date)
                )
                // The title and column names share one array. The average falls back to 0 while the view
                // model holds no value.
                val reportData = PdfReport(
                    titleReport = activity.getString(R.string.stress_report),
                    contentData = activity.getString(
                        R.string.str_str_average_value,
                        activity.viewModel.averageValue.value ?: 0
                    ),
                    arrayNameTitle = array,
                    arrayNamePdfColumn = array,
                    rows = listData,
                    nameFile = System.currentTimeMillis().toString(),
                    subtitle = timeRange
                )
                // The name is fixed, so each share overwrites the previous temp file in the cache
                // directory.
                val fileTemp = File(activity.cacheDir, "temp_share.tmp")
                try {
                    FileOutputStream(fileTemp).use { fileOut ->
                        val objectOut = ObjectOutputStream(fileOut)
                        objectOut.writeObject(reportData)
                        // Closing the object stream flushes its buffered header and object before
                        // use closes the file stream.
                        objectOut.close()
                    }
                } catch (e: IOException) {
                    // Any IOException, including one thrown when the report can't be serialized,
                    // deletes the file so the existence check below reports the error.
                    fileTemp.delete()
                }
                // launchWhenStarted holds the block until the activity is at least started, so the
                // dialog or toast waits while the activity is stopped.
                activity.lifecycleScope.launchWhenStarted {
                    if (fileTemp.exists()) {
                        ShareBunkDialog.newInstance(fileTemp.path)
                            .showDialog(activity.supportFragmentManager, ShareBunkDialog::class.simpleName)
                    } else {
                        activity.showToast(R.string.str_str_error_common)
                    }
                }
            }
        }
    }
}
