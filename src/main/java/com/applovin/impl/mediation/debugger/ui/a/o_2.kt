/*
 * Routes one click handler to one of six actions: a selects the branch and b is cast to the type
 * that branch needs, so a wrong pairing throws ClassCastException when clicked. Most branches
 * forward to members of the target, while the ShareBunkDialog branch builds a PDF report itself.
 * That branch lays out a header page followed by table pages from the dialog's rows. It then
 * writes the document to the cache directory, shares it through ShareUtils and dismisses the
 * dialog whether or not anything was written.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.view.View
import androidx.activity.p_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.bloodsugar.BloodSugarDetailFragment2
import reminder.ReminderType
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import app.reminder.ui.CreateReminderDialog
import androidx.lifecycle.lifecycleScope
import app.share.ShareUtils
import app.tracker.TrackerHomeStressFragment
import dialog.ShareBunkDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class o_2(@JvmField val b: View.OnCreateContextMenuListener, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> e_2.b(b as e_2, view)
            1 -> {
                val activity = b as BloodChartActivity
                // The filter dialog task runs in the activity's lifecycleScope, so it is cancelled
                // if the activity is destroyed first.
                activity.lifecycleScope.launch { BloodChartActivity.ShowFilterDialogTask(activity, null).run() }
            }
            2 -> {
                val dialog = b as ShareBunkDialog
                // An empty list skips the PDF entirely; this also keeps chunked from receiving a
                // size of zero, which throws.
                if (dialog.listData.size != 0) {
                    val document = PdfDocument()
                    // Page count is one page up to six rows, otherwise rows divided by six rounded
                    // up; for 14 rows, 14 / 6 = 2 and the remainder of 2 adds one, giving 3.
                    var pagerTotal = dialog.listData.size / 6
                    if (dialog.listData.size <= 6) {
                        pagerTotal = 1
                    } else if (dialog.listData.size % 6 != 0) {
                        pagerTotal++
                    }
                    // the first page holds four rows below its header, every further page six
                    val samplers: MutableList<List<Array<String>>>
                    if (dialog.listData.size <= 4) {
                        // With four or fewer rows everything goes into one chunk for the first
                        // page.
                        samplers = dialog.listData.chunked(dialog.listData.size).toMutableList()
                    } else {
                        val headers = dialog.listData.subList(0, 4).toList()
                        val sideEntries = dialog.listData.subList(4, dialog.listData.size)
                        samplers = sideEntries.chunked(6).toMutableList()
                        samplers.add(0, headers)
                    }
                    val pageSize = 598
                    val pageHeight = 842
                    val pageInfo = PdfDocument.PageInfo.Builder(pageSize, pageHeight, pagerTotal).create()
                    val columns = dialog.arrayNamePdfColumn.size
                    // Integer division spreads the width over one more than the column count; with
                    // 5 columns each cell is 628 / 6 = 104 units wide.
                    val cellWidthInt = 628 / (columns + 1)
                    val cellWidth = cellWidthInt.toFloat()
                    val border = 2f
                    val padding = dialog.margin
                    val padding2 = padding * border
                    // Equals padding plus half a cell width, and is passed to drawWrappedText for
                    // every cell.
                    val textSize = (padding2 + cellWidth) / border
                    val linePaint = Paint()
                    linePaint.style = Paint.Style.STROKE
                    val boxPaint = Paint()
                    boxPaint.textSize = 10f
                    boxPaint.textAlign = Paint.Align.CENTER
                    boxPaint.style = Paint.Style.FILL
                    val titlePaint = Paint()
                    titlePaint.textAlign = Paint.Align.CENTER
                    titlePaint.color = ContextCompat.getColor(dialog.requireContext(), R.color.primary11)
                    val textPaint = Paint()
                    textPaint.typeface = Typeface.create(Typeface.DEFAULT, 0)
                    textPaint.color = ContextCompat.getColor(dialog.requireContext(), R.color.primary11)
                    var i = 0
                    while (i < samplers.size) {
                        val page = document.startPage(pageInfo)
                        val canvas = page.canvas
                        val rowHeader = samplers[i].size
                        // Both sizes are reset on each page because the first page shrinks
                        // titlePaint to 14.
                        textPaint.textSize = 12f
                        titlePaint.textSize = 18f
                        val number = (i + 1).toString()
                        // The page number is right-aligned at the bottom, inset by padding from
                        // both edges.
                        val xPos = pageSize - textPaint.measureText(number)
                        canvas.drawText(number, xPos - padding, pageHeight - padding, textPaint)
                        val startY: Float
                        if (i == 0) {
                            val date = dialog.getString(R.string.str_str_generated_on) + ": " + p_2.f(System.currentTimeMillis(), "dd-MM-yyyy")
                            val titleText = dialog.getString(com.karumi.dexter.R.string.app_name)
                            canvas.drawText(titleText, padding, padding, textPaint)
                            val dateX = pageSize - textPaint.measureText(date) - padding
                            canvas.drawText(date, dateX, padding, textPaint)
                            // Header lines stack downward from the title at three paddings; with
                            // padding 20 the title sits at 60, the subtitle at 80, the content at
                            // 120, the history label at 160, and the table starts at 180.
                            var offsetY = padding2 + padding
                            val centerX = pageSize / 2.0f
                            canvas.drawText(dialog.titleReport, centerX, offsetY, titlePaint)
                            offsetY += padding
                            titlePaint.textSize = 14f
                            canvas.drawText(dialog.titleSoft, centerX, offsetY, titlePaint)
                            offsetY += padding2
                            canvas.drawText(dialog.contentData, centerX, offsetY, titlePaint)
                            offsetY += padding2
                            canvas.drawText(dialog.getString(R.string.str_str_history), padding, offsetY, textPaint)
                            startY = offsetY + padding
                            var j = 0
                            while (j < columns) {
                                // Header cells are 80 units tall, start half a padding from the
                                // left edge and sit one cell width apart.
                                val cellX = padding / border + j * cellWidthInt
                                val bounds = Rect(cellX.toInt(), startY.toInt(), (cellX + cellWidth).toInt(), (80 + startY).toInt())
                                canvas.drawRect(bounds, linePaint)
                                dialog.drawWrappedText(textSize, dialog.arrayNamePdfColumn[j], boxPaint, canvas, bounds, true)
                                j++
                            }
                        } else {
                            // Later pages have no header, so their table begins one padding from
                            // the top.
                            startY = padding
                        }
                        for (k in 0 until columns) {
                            for (row in 1 until rowHeader + 1) {
                                val cellX = padding / border + k * cellWidthInt
                                // Row r spans startY + 100r - 20 to that value plus 100, so row 1
                                // starts at startY + 80, directly under the 80-unit header cells.
                                val cellY = row * 100 + startY - 20
                                val bounds = Rect(cellX.toInt(), cellY.toInt(), (cellX + cellWidth).toInt(), (cellY + 100).toInt())
                                canvas.drawRect(bounds, linePaint)
                                // Each row array must hold at least as many entries as there are
                                // PDF column names.
                                dialog.drawWrappedText(textSize, samplers[i][row - 1][k], boxPaint, canvas, bounds, false)
                            }
                        }
                        document.finishPage(page)
                        i++
                    }
                    // The file is named from nameFile in the app cache directory, and opening the
                    // stream over an existing file of that name replaces its contents.
                    val file = File(dialog.requireContext().cacheDir, dialog.nameFile + ".pdf")
                    try {
                        document.writeTo(FileOutputStream(file))
                        ShareUtils.shareFile(dialog.requireContext(), file)
                    } catch (e: IOException) {
                        lr0.e(R.string.str_str_error_share, dialog)
                    }
                    // Closing runs after both the success path and the error path.
                    document.close()
                }
                dialog.dismiss()
            }
            3 -> {
                val dialog = b as CreateReminderDialog
                // The listener may be null; the dialog closes regardless.
                dialog.listener?.onTypeSelected(ReminderType.MEDICINE)
                dialog.dismiss()
            }
            4 -> {
                val fragment = b as BloodSugarDetailFragment2
                fragment.lifecycleScope.launch { BloodSugarDetailFragment2.ShareFileCoroutine(fragment).run() }
            }
            else -> {
                val fragment = b as TrackerHomeStressFragment
                fragment.checkCameraPermission()
            }
        }
    }
}
