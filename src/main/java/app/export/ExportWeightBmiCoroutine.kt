/*
 * Builds a weight and BMI report on the IO dispatcher from the view model's summaries, converting
 * to pounds and feet-inches when the imperial preference is set. Each summary becomes a row with a
 * BMI category chosen by age-specific thresholds. The three averages form the report's content
 * line. The report is serialized to a cache file, its path goes to loadReport, and a stored
 * setting value then picks the export call.
 */
package app.export

import androidx.activity.p_2
import com.bloodpressuretracker.heartrate.healthly.R
import bloodsugar.core.BloodSugarData
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodpressure.model.PdfReport
import provider.BmiProvider

class ExportWeightBmiCoroutine(private val dialog: ExportFileDialog) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val bmiList = dialog.viewModel.summaries
            val orderBp = dialog.viewModel.selectedOrder.value?.getLabel(dialog.requireContext())

            // Averages come from the stored metric values and are converted only for display. On
            // an empty list each average is NaN.
            val averageWeight = bmiList.map { it.weight }.average().toFloat()
            val averageHeight = bmiList.map { it.height }.average().toFloat()
            val averageBmi = bmiList.map { it.bmi }.average().toFloat()

            val weightUnit = dialog.getString(
                if (dialog.sharedPref.isImperial()) R.string.str_str_lbs else R.string.str_str_kg
            )
            val heightUnit = dialog.getString(
                if (dialog.sharedPref.isImperial()) R.string.str_str_ft_in else R.string.str_str_cm
            )

            // The PDF headers use unit-specific title strings, while the email headers below join
            // the generic title and the unit with a line break.
            val rowHeaderPdf = arrayOf(
                dialog.getString(R.string.str_str_date),
                dialog.getString(R.string.str_str_bmi),
                dialog.getString(
                    if (dialog.sharedPref.isImperial()) R.string.str_str_weight_lb
                    else R.string.str_str_weight_kg_1
                ),
                dialog.getString(
                    if (dialog.sharedPref.isImperial()) R.string.str_str_height_ft_in
                    else R.string.str_str_height_cm_1
                ),
                dialog.getString(R.string.str_str_age),
                dialog.getString(R.string.str_str_gender),
                dialog.getString(R.string.str_str_type_of_bmi)
            )
            val rowHeaderEmail = arrayOf(
                dialog.getString(R.string.str_str_date),
                "${dialog.getString(R.string.str_str_bmi)}",
                "${dialog.getString(R.string.str_str_title_weight)}\n$weightUnit",
                "${dialog.getString(R.string.str_str_title_height)}\n$heightUnit",
                dialog.getString(R.string.str_str_age),
                dialog.getString(R.string.str_str_gender),
                dialog.getString(R.string.str_str_type_of_bmi)
            )
            val listArray = arrayListOf<Array<String>>()
            bmiList.forEach {
                // Kilograms are multiplied by 2.204623 to get pounds before roundToTenth; metric
                // weight is printed as stored.
                val weight = if (dialog.sharedPref.isImperial())
                    BloodSugarData.roundToTenth(it.weight * 2.204623f).toString()
                else
                    "${it.weight}"
                // Imperial height is shown as feet'inches''
                val height = if (dialog.sharedPref.isImperial())
                    "${(it.height / 30.48f).toInt()}\'${
                        (it.height / 2.54f - (it.height / 2.54f / 12).toInt() * 12).toInt()
                    }\'\'" else "${it.height}"
                val date = p_2.f(
                    it.date, "HH:mm:ss dd-MM-yyyy"
                )
                val bmi = "${BloodSugarData.roundToTenth(it.bmi)}"
                // Throws NullPointerException when genderLabels has no entry for the stored gender
                // key.
                val genderId = BmiProvider.genderLabels[it.gender]!!
                val genderValue = dialog.getString(genderId)
                val currentBmi = it.bmi
                // Ages above 20 use the adult thresholds, and 20 or below use the child
                // thresholds. The first matching branch wins, so a BMI of 17.0 fails the 16.9 test
                // and becomes underweight, and 16.95 does the same.
                val typeBmiValue = if (it.age > 20) {
                    when {
                        currentBmi < 16.0f -> BmiProvider.veryseverelyUnderweight
                        currentBmi <= 16.9f -> BmiProvider.severelyUnderweight
                        currentBmi <= 18.4f -> BmiProvider.underweight
                        currentBmi <= 24.9f -> BmiProvider.normalBmi
                        currentBmi <= 29.9f -> BmiProvider.overweight
                        currentBmi <= 34.9f -> BmiProvider.obeseClass1
                        currentBmi <= 39.9f -> BmiProvider.obeseClass2
                        // Only a NaN BMI fails every comparison and falls to the else branch,
                        // which gives normalBmi.
                        currentBmi > 39.9f -> BmiProvider.obeseClass3
                        else -> BmiProvider.normalBmi
                    }
                } else {
                    when {
                        currentBmi < 14.5f -> BmiProvider.underweightChild
                        // A child BMI of 20.0 passes the 19.9 limit and becomes overweightChild;
                        // anything above 23.1 becomes obeseClass1Child.
                        currentBmi <= 19.9f -> BmiProvider.normalBmiChild
                        currentBmi <= 23.1f -> BmiProvider.overweightChild
                        currentBmi > 23.1f -> BmiProvider.obeseClass1Child
                        else -> BmiProvider.normalBmiChild
                    }
                }
                // The category's name field holds the string resource id resolved here.
                val typeBmi = dialog.getString(typeBmiValue.name)
                listArray.add(
                    arrayOf(
                        date, bmi, weight, height,
                        "${it.age}",
                        genderValue,
                        typeBmi
                    )
                )
            }
            val averageWeightDisplay =
                if (dialog.sharedPref.isImperial()) BloodSugarData.roundToTenth(averageWeight * 2.204623f).toString()
                else "$averageWeight"
            // Imperial height takes whole feet from centimetres divided by 30.48, and inches from
            // centimetres divided by 2.54 minus whole feet times 12. For example, 180 cm gives 5
            // feet and 70.87 − 60 = 10.87 inches, printed as 5'10''. Each row's height uses the
            // same formula.
            val averageHeightDisplay = if (dialog.sharedPref.isImperial()) {
                "${(averageHeight / 30.48f).toInt()}\'${
                    (averageHeight / 2.54f - (averageHeight / 2.54f / 12).toInt() * 12).toInt()
                }\'\'"
            } else "$averageHeight"

            // Height, weight and rounded BMI averages with their units form the single summary
            // line used as the report content.
            val average =
                "${dialog.getString(R.string.str_str_average)}: ${dialog.getString(R.string.str_str_title_height)} : $averageHeightDisplay $heightUnit, ${
                    dialog.getString(
                        R.string.str_str_title_weight
                    )
                } : $averageWeightDisplay $weightUnit, ${dialog.getString(R.string.str_str_bmi)} : ${
                    BloodSugarData.roundToTenth(
                        averageBmi
                    )
                }"
            val pdfReport = PdfReport(
                titleReport = dialog.getString(R.string.str_str_weigth_bmi_report),
                contentData = average,
                arrayNamePdfColumn = rowHeaderPdf,
                arrayNameTitle = rowHeaderEmail,
                rows = listArray,
                nameFile = "Bmi_${p_2.f(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")}",
                subtitle = orderBp
            )
            // Overwrites the same cache file on each run; closing the stream flushes it before its
            // path reaches loadReport.
            val f = File(dialog.requireContext().cacheDir, "temp_share.tmp")
            val fs = FileOutputStream(f)
            val os = ObjectOutputStream(fs)
            os.writeObject(pdfReport)
            os.close()
            // The path is passed on without checking that the file exists. Setting values 4, 5 and
            // 6 each start one export call, and other values start none.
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
