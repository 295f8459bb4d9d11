/*
 * Hands an existing file to the Android print framework. onLayout describes it as one document
 * with the page count given by the caller and a .pdf name. onWrite then streams the file's bytes
 * unchanged into the print destination and reports success, failure or a later cancellation
 * through the framework callbacks.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class FilePrintAdapter(val context: Context, val file: File, val pageCount: Int) : PrintDocumentAdapter() {
    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, metadata: Bundle?) {
        val height = newAttributes.mediaSize!!.heightMils / 1000
        val width = newAttributes.mediaSize!!.widthMils / 1000

        // A cancelled layout must answer with onLayoutCancelled and stop, so no document info is
        // sent.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }

        val fileName = file.name
        val dotIndex = fileName.lastIndexOf(".")

        // Only the last extension is replaced. For example, "report.v2.txt" becomes
        // "report.v2.pdf", and a name without a dot, such as "notes", becomes "notes.pdf".
        val pdfFileName = (if (dotIndex != -1) fileName.substring(0, dotIndex) else fileName) + ".pdf"

        val builder = PrintDocumentInfo.Builder(pdfFileName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(pageCount)
            .build()

        // Passing true tells the framework the layout changed, so it goes on to request onWrite.
        callback.onLayoutFinished(builder, true)
    }

    override fun onWrite(pages: Array<PageRange>?, destination: ParcelFileDescriptor?, cancellationSignal: CancellationSignal?, callback: WriteResultCallback) {
        val input = FileInputStream(file)
        val output = FileOutputStream(destination!!.fileDescriptor)
        // Copy the file contents into the print destination
        try {
            val buffer = ByteArray(1024)
            var read: Int
            while (input.read(buffer).also { read = it } > 0) {
                output.write(buffer, 0, read)
            }

            // The whole file is always reported as written, whatever ranges were requested in
            // pages.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.toString())
        } finally {
            try {
                input.close()
                output.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (cancellationSignal != null) {
            cancellationSignal.setOnCancelListener(WriteCancelListener(callback))
        }
    }
}
