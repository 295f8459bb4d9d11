/*
 * Builds the export dialog for health records and writes the chosen report either through separate
 * export jobs or as a paged PDF. Settings and saved state seed the report type, file format and
 * date range. Changing the date range reloads data through LoadAllDataCoroutine. The save button
 * stores the choices and calls startExport, which picks a job by the stored value. For PDF output,
 * loadReport must fill the report fields before exportPdf runs. exportPdf lays rows into table
 * pages, writes them under external storage, and then opens a success or print dialog; the
 * exportDone LiveData drives the loading dialog and the refresh event.
 */
package app.export

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bloodpressure.model.PdfReport
import app.bloodpressure.model.OrderBloodPressure
import app.dialog2.LoadingDialog
import app.settings.AdSettings
import com.google.android.gms.internal.ads.lr0
import app.binding.ExportFileBinding
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.dialogs.settings.ExportReportViewModel
import extensions.formatTime
import heartrate.HistoryRefreshEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dialog fragment that owns the export choices, the report fields that loadReport reads and the
 * PDF renderer that uses them.
 */
class ExportFileDialog : HiltFragmentBaseFour<ExportFileBinding>() {
    /**
     * One String array per table row; exportPdf reads index x of each array for column x, so each
     * row needs at least as many entries as arrayNamePdfColumn.
     */
    lateinit var listData: ArrayList<Array<String>>
    private lateinit var titleReport: String
    private lateinit var titleSoft: String
    private lateinit var contentData: String
    /**
     * Base name of the written PDF, without extension; a file with the same name is overwritten.
     */
    lateinit var nameFile: String
    lateinit var dataLabels: Array<String>
    private lateinit var arrayNamePdfColumn: Array<String>
    /**
     * Report type index 0–4, matched against the radio buttons in onInitArgs; replaced by settings
     * and saved state before use.
     */
    var exportType = 2
    /**
     * File format code: 4 is PDF file, 5 is CSV and 6 is print PDF.
     */
    var exportFileType = 4
    lateinit var sharedPref: AdSettings
    /**
     * Used both as the page margin and as the vertical step between header lines, in PDF points.
     */
    private val pdfMargin: Float = 30f
    val viewModel: ExportReportViewModel by viewModels()

    /**
     * Reads a Java-serialized PdfReport from the given path and copies its fields into the
     * lateinit properties. It must run before exportPdf, or reading them throws
     * UninitializedPropertyAccessException. A failed read or cast throws to the caller.
     */
    fun loadReport(fileJsonName: String) {
        val ois = ObjectInputStream(FileInputStream(File(fileJsonName)))
        val report = ois.use { it.readObject() as PdfReport }
        titleReport = report.titleReport
        // A null subtitle falls back to the all-time label.
        titleSoft = report.subtitle ?: getString(R.string.str_str_all_time)
        contentData = report.contentData
        nameFile = report.nameFile
        dataLabels = report.arrayNameTitle
        arrayNamePdfColumn = report.arrayNamePdfColumn
        listData = report.rows

        ois.close()
    }

    /**
     * Wraps text to the width textRange and draws it centred in rect, one line per paint.textSize
     * step. Lines come from paint.breakText; text with newlines is cut at its first non-empty
     * segment, and that segment is wrapped again when it is wider than textRange.
     */
    private fun CanvasgetDimension(
        textRange: Float,
        fontSize: String,
        paint: Paint,
        canvas: Canvas,
        rect: Rect
    ) {
        val list = ArrayList<String>()
        val textHeight =
            (paint.fontMetrics.descent - paint.fontMetrics.ascent)
        val textHeightEdit = rect.height() / textHeight
        var tempFontSize = fontSize
        // Ends once the joined list, with its ", " separators, is longer than the input. For
        // "120", the first pass adds "120" (length 3, not longer), the next adds "" and the joined
        // "120, " (length 5) stops the loop.
        while (list.joinToString().length <= fontSize.length) {
            if (tempFontSize.contains("\n")) {
                val listRd = ArrayList<String>()
                for (s in tempFontSize.split("\n")) {
                    if (s.isNotEmpty()) {
                        listRd.add(s)
                    }
                }
                val firstValue = listRd[0]
                tempFontSize = tempFontSize.removePrefix(firstValue)
                if (textRange < paint.measureText(firstValue)) {
                    val listChild = ArrayList<String>()
                    var firstChild = firstValue
                    // Same stop rule as the outer loop, applied to the single segment being
                    // wrapped.
                    while (listChild.joinToString().length <= listRd[0].length) {
                        val textEnd = paint.breakText(firstChild, true, textRange, null)
                        val textResult = firstChild.substring(0, textEnd)
                        listChild.add(textResult)
                        firstChild = firstChild.substring(textEnd)
                    }
                    list.addAll(listChild)
                } else {
                    list.add(firstValue)
                }
            } else {
                val textEnd = paint.breakText(tempFontSize, true, textRange, null)
                val textResult = tempFontSize.substring(0, textEnd)
                list.add(textResult)
                tempFontSize = tempFontSize.substring(textEnd)
            }
        }
        // textHeightEdit is how many lines fit in the cell height. When more than half that count
        // is needed, the first baseline moves up by pdfMargin so the lines stay inside the cell.
        var textY = if (textHeightEdit / 2 < list.size) {
            rect.exactCenterY() - pdfMargin
        } else {
            rect.exactCenterY()
        }
        // x is the cell centre, which centres each line only because the paint passed in uses
        // Paint.Align.CENTER.
        list.forEachIndexed { _, word ->
            canvas.drawText(word, rect.exactCenterX(), textY, paint)
            textY += paint.textSize
        }
    }

    /**
     * Runs the CSV export on the IO dispatcher; only IOException is caught and printed, so other
     * exceptions reach the caller.
     */
    suspend fun exportReport() {
        withContext(IO) {
            try {
                ExportCsvCoroutine(this@ExportFileDialog).run()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Renders listData as a paged table, writes it to external storage, then on the main thread
     * clears exportDone and opens the success dialog, or the print dialog when isPrint is true.
     */
    suspend fun exportPdf(isPrint: Boolean) {
        withContext(IO) {
            // The empty check also protects the else branch below, where chunked(0) would throw.
            if (listData.size == 0) {
                return@withContext
            }
            val pdf = PdfDocument()
            val pdfWidth = 598
            val pdfHeight = 842
            // Ceiling of size / 6; for example 11 rows give 1 + 1 = 2. It only sets the page
            // number in PageInfo, while the loop draws one page per chunk.
            val numberOfPagePdf =
                if (listData.size > 6) if (listData.size % 6 == 0) listData.size / 6 else listData.size / 6 + 1 else 1
            // The first page holds 4 rows below the header, the following pages 6 rows each
            val pdfChartData = if (listData.size > 4) {
                // For example, 11 rows become chunks of 4, 6 and 1, so three pages.
                val firstTable = listData.subList(0, 4)
                val firstTableData = firstTable.toList()
                val tempPageSource = listData.subList(4, listData.size)
                val tempPageData = tempPageSource.chunked(6).toMutableList()
                tempPageData.add(0, firstTableData)
                tempPageData
            } else {
                listData.chunked(
                    listData.size
                ).toMutableList()
            }
            val cols = arrayNamePdfColumn.size
            // One extra column's width is spread over the margins; with 5 columns, 598 / 6 = 99 by
            // integer division.
            val cellWidthDefault = pdfWidth / (cols + 1)
            val cellHeightDefault = 100
            // Offset that makes the first data row start right under the header: with width 99,
            // row 1 starts at 100 + containerY − 1 = containerY + 99, the bottom of the square
            // header cells.
            val ischart = cellHeightDefault - cellWidthDefault
            // Wrap width for cell text: with width 99 it is (60 + 99) / 2 = 79.5, narrower than
            // the cell.
            val titleCellW = (pdfMargin * 2f + cellWidthDefault) / 2f
            // Every page shares this PageInfo, so each page uses the same size and page number.
            val pageInfo = PdfDocument.PageInfo.Builder(
                pdfWidth, pdfHeight, numberOfPagePdf
            ).create()
            val boxPaint = Paint().apply {
                style = Paint.Style.STROKE
            }
            val textPaint = Paint().apply {
                textSize = 12f
                textAlign = Paint.Align.CENTER
                style = Paint.Style.FILL
            }
            val valueNumberPaint = Paint().apply {
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                color = ContextCompat.getColor(
                    requireContext(), R.color.primary11
                )
            }
            val valueContentPaint = Paint().apply {
                textAlign = Paint.Align.CENTER
                color = ContextCompat.getColor(
                    requireContext(), R.color.primary11
                )
            }
            // One page per chunk: numberOfPagePdf counts 6 rows a page, but the first page holds 4.
            for (d in pdfChartData.indices) {
                val page = pdf.startPage(pageInfo)
                val canvasFirstPage = page.canvas
                val pageData = pdfChartData[d]
                val listTemp = pageData.size
                // Text sizes are reset on every page because the header block changes
                // valueContentPaint to 14.
                valueNumberPaint.textSize = 12f
                valueContentPaint.textSize = 18f
                val textNumberPage = (d + 1).toString()
                val pageNumberWidth = valueNumberPaint.measureText(textNumberPage)
                // Right-aligns the page number against the right margin, 30 points above the
                // bottom edge.
                val pageNumberX = pdfWidth - pageNumberWidth - pdfMargin
                val pageNumberY = pdfHeight - pdfMargin
                canvasFirstPage.drawText(
                    textNumberPage, pageNumberX, pageNumberY, valueNumberPaint
                )
                // Top of the rows; on the first page it moves below the header block
                var containerY = pdfMargin
                if (d == 0) {
                    canvasFirstPage.drawText(
                        getString(R.string.app_name), pdfMargin, pdfMargin, valueNumberPaint
                    )
                    // The date uses the device clock at the time of rendering.
                    val generatedOn = getString(R.string.str_str_generated_on) + ": " +
                            System.currentTimeMillis().formatTime("dd-MM-yyyy")
                    canvasFirstPage.drawText(
                        generatedOn,
                        pdfWidth - valueNumberPaint.measureText(generatedOn) - pdfMargin,
                        pdfMargin,
                        valueNumberPaint
                    )
                    // 90 points. The header then steps down to 120, 180 and 240, and the column
                    // headers start at 270.
                    val reportTitleHeaderY = pdfMargin * 2f + pdfMargin
                    canvasFirstPage.drawText(
                        titleReport, pdfWidth / 2f, reportTitleHeaderY, valueContentPaint
                    )
                    containerY = reportTitleHeaderY + pdfMargin
                    valueContentPaint.textSize = 14f
                    canvasFirstPage.drawText(
                        titleSoft, pdfWidth / 2f, containerY, valueContentPaint
                    )
                    containerY += pdfMargin * 2f
                    canvasFirstPage.drawText(
                        contentData, pdfWidth / 2f, containerY, valueContentPaint
                    )
                    containerY += pdfMargin * 2f
                    canvasFirstPage.drawText(
                        getString(R.string.str_str_history), pdfMargin, containerY, valueNumberPaint
                    )
                    containerY += pdfMargin
                    for (x in 0 until cols) {
                        val column = x * cellWidthDefault
                        val textX = column + pdfMargin
                        val textY = containerY
                        // Header cells are square, cellWidthDefault on each side, so ischart is
                        // needed to align the data rows below them.
                        val rect = Rect(
                            textX.toInt(), textY.toInt(), (textX + cellWidthDefault).toInt(), (textY + cellWidthDefault).toInt()
                        )
                        canvasFirstPage.drawRect(rect, boxPaint)
                        CanvasgetDimension(titleCellW, arrayNamePdfColumn[x], textPaint, canvasFirstPage, rect)
                    }
                }
                // Cells are drawn column by column: for each column x, y walks rows 1 to listTemp
                // and is then reset. With width 99, first-page rows start at 369 and four rows end
                // at 769. On later pages containerY is 30, so six rows span 129 to 729, which
                // stays inside the 842-point height.
                var y = 1
                repeat(cols) { x ->
                    while (y < listTemp + 1) {
                        val column = x * cellWidthDefault
                        val textX = column + pdfMargin
                        val textY = y * cellHeightDefault + containerY - ischart
                        val rect = Rect(
                            textX.toInt(), textY.toInt(), (textX + cellWidthDefault).toInt(), (textY + cellHeightDefault).toInt()
                        )
                        canvasFirstPage.drawRect(rect, boxPaint)
                        // y is 1-based, so the row index is y − 1.
                        CanvasgetDimension(titleCellW, pdfChartData[d][y - 1][x], textPaint, canvasFirstPage, rect)
                        y++
                    }
                    y = 1
                }
                pdf.finishPage(page)
            }
            // A writable file that blocks the directory path is deleted and replaced by the
            // directory.
            val root = File(Environment.getExternalStorageDirectory(), "Documents/Export/ReportFile_PDF")
            if (!root.exists()) {
                root.mkdirs()
            } else if (!root.isDirectory) {
                if (root.canWrite()) {
                    root.delete()
                    root.mkdirs()
                }
            }
            val file = File(root, "$nameFile.pdf")
            try {
                FileOutputStream(file).use { fileOutPutStream ->
                    pdf.writeTo(fileOutPutStream)
                }
            } catch (ex: IOException) {
                // The document is closed on failure before returning, so its pages are released on
                // both paths.
                pdf.close()
                withContext(Main) {
                    viewModel.exportDone.value = false
                    lr0.e(R.string.str_str_error_common, this@ExportFileDialog)
                }
                return@withContext
            }
            // close the document
            pdf.close()
            // Fragment transactions and LiveData.value must run on the main thread. Setting
            // exportDone to false posts HistoryRefreshEvent through onExportDone.
            withContext(Main) {
                viewModel.exportDone.value = false
                if (!isPrint) {
                    // The success dialog gets the absolute path of the written file.
                    val dialog = ExportSuccessDialog.Factory.newInstance(file.path)
                    dialog.apply {
                        show(this@ExportFileDialog.requireActivity().supportFragmentManager, ExportSuccessDialog::class.java.simpleName)
                    }
                } else {
                    // The print path hands the written PDF's path to HintPrintBottomDialog with
                    // the print flag set.
                    val dialog = HintPrintBottomDialog()
                    dialog.arguments = bundleOf(
                        "docFileJson" to file.path,
                        "bundle_change_to_print" to true
                    )
                    dialog.apply {
                        show(this@ExportFileDialog.requireActivity().supportFragmentManager, ExportSuccessDialog::class.java.simpleName)
                    }
                }
                // Dismissing last keeps this dialog up until the follow-up dialog has been shown.
                dismiss()
            }
        }
    }

    override fun createBinding() = ExportFileBinding.inflate(layoutInflater)

    /**
     * Restores the selected date range, report type and file format, then marks and checks the
     * matching radio buttons.
     */
    override fun onInitArgs(savedInstanceState: Bundle?) {
        val bindingRoot = binding
        with(bindingRoot) {
            // The stored mode decides the range: 1 gives all time (0–0), 2 this month, 3 this
            // week, and any other value the stored custom start and end. Setting selectedOrder
            // triggers the observer in onInitViews, which reloads data.
            viewModel.selectedOrder.value = OrderBloodPressure().let {
                it.orderBy = viewModel.sharePref.getTimeoutSeconds()
                when (it.orderBy) {
                    1 -> {
                        it.startDate = 0
                        it.endDate = 0
                    }
                    2 -> {
                        it.startDate = DateRangeProvider.getThisMonthRange().first.toLong()
                        it.endDate = DateRangeProvider.getThisMonthRange().second.toLong()
                    }
                    3 -> {
                        it.startDate = DateRangeProvider.getThisWeekRange().first.toLong()
                        it.endDate = DateRangeProvider.getThisWeekRange().second.toLong()
                    }
                    else -> {
                        it.startDate = viewModel.sharePref.getExpiryTime()
                        it.endDate = viewModel.sharePref.getReloadDelay()
                    }
                }
                it
            }
            exportType = sharedPref.getPriority()
            exportFileType = sharedPref.getMaxRetries()
            // A restored state overrides settings. Missing keys fall back to 0 and 4, which match
            // the keys written in onSaveInstanceState.
            savedInstanceState?.run {
                exportType = getInt("arg_type_export", 0)
                exportFileType = getInt("arg_type_file_export", 4)
            }
            // Values outside 0–4 leave every report option unmarked; the same holds below for
            // formats outside 4–6.
            when (exportType) {
                0 -> {
                    radBloodPressure.isSelected = true
                    radBloodSugar.isSelected = false
                    radHeartRate.isSelected = false
                    radWeightBmi.isSelected = false
                    radStressLevel.isSelected = false
                }
                1 -> {
                    radBloodPressure.isSelected = false
                    radBloodSugar.isSelected = true
                    radHeartRate.isSelected = false
                    radWeightBmi.isSelected = false
                    radStressLevel.isSelected = false
                }
                2 -> {
                    radBloodPressure.isSelected = false
                    radBloodSugar.isSelected = false
                    radHeartRate.isSelected = true
                    radWeightBmi.isSelected = false
                    radStressLevel.isSelected = false
                }
                3 -> {
                    radBloodPressure.isSelected = false
                    radBloodSugar.isSelected = false
                    radHeartRate.isSelected = false
                    radWeightBmi.isSelected = true
                    radStressLevel.isSelected = false
                }
                4 -> {
                    radBloodPressure.isSelected = false
                    radBloodSugar.isSelected = false
                    radHeartRate.isSelected = false
                    radWeightBmi.isSelected = false
                    radStressLevel.isSelected = true
                }
            }
            when (exportFileType) {
                4 -> {
                    radFilePdf.isSelected = true
                    radFileCsv.isSelected = false
                    radPrintPdf.isSelected = false
                }
                5 -> {
                    radFilePdf.isSelected = false
                    radFileCsv.isSelected = true
                    radPrintPdf.isSelected = false
                }
                6 -> {
                    radFilePdf.isSelected = false
                    radFileCsv.isSelected = false
                    radPrintPdf.isSelected = true
                }
            }
            // The maps turn the stored index into a radio button id; an index with no entry leaves
            // the group unchecked.
            DateRangeProvider.exportTypeIds[exportType]?.let e@ { range -> return@e groupRadOption.check(range) }
            DateRangeProvider.fileTypeIds[exportFileType]?.let f@ { group -> return@f groupRadTypeFile.check(group) }
            // The stress-level option is shown only on Android 7.0 (API 24) and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                radStressLevel.visibility = View.VISIBLE
            } else {
                radStressLevel.visibility = View.GONE
            }
        }

    }

    /**
     * Wires save, cancel, the two radio groups and the time controls.
     */
    override fun onInitListeners() {
        with(binding) {
            btnSave.setOnClickListener {
                // The chosen report and format are stored first: startExport and the export jobs
                // read them back from the preferences.
                sharedPref.setRequestCount(exportType)
                // exportFileType is stored under setPriority, and startExport switches on
                // getPriority.
                sharedPref.setPriority(exportFileType)
                startExport()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            groupRadOption.setOnCheckedChangeListener(
                ReportTypeListener(this@ExportFileDialog)
            )
            groupRadTypeFile.setOnCheckedChangeListener(
                FileFormatListener(this@ExportFileDialog)
            )
            // The period popup: all time, this week, this month or a picked range.
            btnTimeFilter.setOnClickListener(listeners.ChartTapDispatcher(this@ExportFileDialog, 2))
            rlGroupTimePick.setOnClickListener {
                // Chooses the date-picking screen based on whether contentData holds a value; it
                // is unset until a report has been loaded.
                if (!this@ExportFileDialog::contentData.isInitialized || contentData == "null") {
                    startActivity(Intent(requireContext(), DateInputSelectionActivity::class.java))
                } else {
                    startActivity(Intent(requireContext(), WeeklyView::class.java))
                }
            }
        }
    }

    /**
     * Links the ViewModel's LiveData to this view; observers stop with the view lifecycle.
     */
    override fun onInitViews() {
        with(viewModel) {
            exportDone.observe(viewLifecycleOwner, ::onExportDone)
            selectedOrder.observe(viewLifecycleOwner) {
                // Each range change starts a new load on IO in viewModelScope, which is not
                // cancelled when this view is destroyed.
                viewModelScope.launch(IO) {
                    LoadAllDataCoroutine(this@with, it).run()
                }
                // Modes 0 and any unlisted value show the explicit date range; 1–3 show fixed
                // labels.
                binding.tvPick.text =
                    when (it.orderBy) {
                        0 -> "${it.startDate.formatTime("dd/MM/yyyy")} - ${it.endDate.formatTime("dd/MM/yyyy")}"
                        1 -> getString(R.string.str_str_all_time)
                        2 -> getString(R.string.str_str_this_month)
                        3 -> getString(R.string.str_str_this_week)
                        else -> "${it.startDate.formatTime("dd/MM/yyyy")} - ${it.endDate.formatTime("dd/MM/yyyy")}"
                    }
            }
        }
    }

    /**
     * true shows the loading dialog; false posts HistoryRefreshEvent.
     */
    private fun onExportDone(done: Boolean) {
        when {
            done -> {
                // A new LoadingDialog is added on each true value.
                val d = LoadingDialog()
                d.show(requireActivity().supportFragmentManager, LoadingDialog::class.java.simpleName)
            }
            else -> {
                EventBus.getDefault().post(
                    HistoryRefreshEvent
                )
            }
        }
    }

    /**
     * Chooses the export by the stored getPriority value. Each case first checks its own ViewModel
     * list; if the list is empty it shows the please-enter-data message and starts nothing. Values
     * outside 0–4 do nothing.
     */
    fun startExport() {
        when(sharedPref.getPriority()) {
            0 -> {
                if (viewModel.pressureRecords.isEmpty())
                    lr0.e(R.string.str_str_please_enter_data, this)
                else {
                    // exportDone is set to true before the job is launched, so the loading dialog
                    // appears first.
                    viewModel.exportDone.value = true
                    // launchWhenStarted pauses the job while the fragment is below STARTED, and
                    // the job stops when the lifecycle is destroyed.
                    lifecycleScope.launchWhenStarted {
                        exportAllDataBloodPressure()
                    }
                }
            }
            1 -> {
                if (viewModel.files.isEmpty()) {
                    lr0.e(R.string.str_str_please_enter_data, this)
                } else {
                    viewModel.exportDone.value = true
                    lifecycleScope.launchWhenStarted {
                        ExportBloodSugarJob(this@ExportFileDialog).run()
                    }
                }
            }
            2 -> {
                if (viewModel.weightRecords.isEmpty()) {
                    lr0.e(R.string.str_str_please_enter_data, this)
                } else {
                    viewModel.exportDone.value = true
                    // Unlike the other cases, this job starts right away on IO whatever the
                    // lifecycle state.
                    lifecycleScope.launch(IO) {
                        HeartRateExportJob(this@ExportFileDialog).run()
                    }
                }
            }
            3 -> {
                if (viewModel.summaries.isEmpty()) {
                    lr0.e(R.string.str_str_please_enter_data, this)
                } else {
                    viewModel.exportDone.value = true
                    lifecycleScope.launchWhenStarted {
                        ExportWeightBmiCoroutine(this@ExportFileDialog).run()
                    }
                }
            }
            4 -> {
                if (viewModel.heartRecords.isEmpty()) {
                    lr0.e(R.string.str_str_please_enter_data, this)
                } else {
                    viewModel.exportDone.value = true
                    lifecycleScope.launchWhenStarted {
                        ExportStressLevelCoroutine(this@ExportFileDialog).run()
                    }
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Saves the two selections under the keys that onInitArgs reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putInt("arg_type_export", exportType)
            putInt("arg_type_file_export", exportFileType)
        }
    }
}
