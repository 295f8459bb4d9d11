/*
 * Turns the checked id of the export-format radio group into a file-type code on the dialog (CSV
 * 5, PDF 4, print 6). It marks only the matching button selected and clears the other two, so the
 * selected state tracks the checked one.
 */
package app.export

import android.widget.RadioGroup
import app.binding.ExportFileBinding
import com.bloodpressuretracker.heartrate.healthly.R

/** Listener for the radio group that selects *file format* (CSV / PDF /
 * Print). Same per-type dispatcher shape as [ReportTypeListener]. */

class FileFormatListener(
    private val fragment: ExportFileDialog,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 4 is written first so an id outside the three branches leaves the PDF code in place,
        // with the selected states untouched.
        fragment.exportFileType = 4
        when (checkedId) {
            R.id.rad_file_csv -> {
                fragment.exportFileType = 5
                (fragment.binding as ExportFileBinding).radFilePdf.setSelected(false)
                (fragment.binding as ExportFileBinding).radFileCsv.setSelected(true)
                (fragment.binding as ExportFileBinding).radPrintPdf.setSelected(false)
            }
            R.id.rad_file_pdf -> {
                fragment.exportFileType = 4
                (fragment.binding as ExportFileBinding).radFilePdf.setSelected(true)
                (fragment.binding as ExportFileBinding).radFileCsv.setSelected(false)
                (fragment.binding as ExportFileBinding).radPrintPdf.setSelected(false)
            }
            R.id.rad_print_pdf -> {
                fragment.exportFileType = 6
                (fragment.binding as ExportFileBinding).radFilePdf.setSelected(false)
                (fragment.binding as ExportFileBinding).radFileCsv.setSelected(false)
                (fragment.binding as ExportFileBinding).radPrintPdf.setSelected(true)
            }
        }
    }
}
