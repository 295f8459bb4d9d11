package rf

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException

/**
 * A PDF file opened to learn its page count before printing. The file is read once, in [load];
 * a file that isn't a readable PDF throws IOException there.
 */
class PrintDocument private constructor(private val pages: Int) {

    fun pageCount(): Int = pages

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun load(file: File): PrintDocument {
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val opened = try {
                PdfRenderer(descriptor)
            } catch (e: Exception) {
                descriptor.close()
                throw e
            }
            opened.use { renderer ->
                return PrintDocument(renderer.pageCount)
            }
        }
    }
}
