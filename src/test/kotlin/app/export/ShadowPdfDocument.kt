package app.export

import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCanvas
import org.robolectric.util.reflector.Accessor
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.OutputStream

/**
 * Test stand-in for the native half of android.graphics.pdf.PdfDocument, which Robolectric lacks:
 * without it a new document counts as closed and startPage throws. The Java half (pages, their
 * canvases, the open/closed and current-page checks) is the framework's own. Each finished page
 * keeps the text the app drew on it (the legacy canvas records drawText), and writeTo writes the
 * pages as a minimal PDF: one "/Type /Page" object per page whose content stream shows that text,
 * one "(text) Tj" each.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @RealObject
    private lateinit var document: PdfDocument
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, List<String>>>()

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        val canvas = Shadow.extract<ShadowCanvas>(page.canvas)
        pages += page.info to (0 until canvas.textHistoryCount).map { canvas.getDrawnTextEvent(it).text }
        // The framework's finishPage, but for releasing the page's canvas, which has no native side.
        val fields = reflector(DocumentFields::class.java, document)
        fields.pageInfos.add(page.info)
        fields.setCurrentPage(null)
    }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "")
        val kids = pages.map { (info, texts) ->
            val content = texts.joinToString("\n", "BT\n", "\nET") { "(" + it.replace(Regex("[()\\\\]"), "\\\\$0") + ") Tj" }
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${info.pageWidth} ${info.pageHeight}] /Contents ${objects.size + 2} 0 R >>"
            objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
            "${objects.size - 1} 0 R"
        }
        objects[1] = "<< /Type /Pages /Count ${pages.size} /Kids [${kids.joinToString(" ")}] >>"
        val body = objects.mapIndexed { i, it -> "${i + 1} 0 obj\n$it\nendobj\n" }.joinToString("")
        out.write("%PDF-1.4\n$body%%EOF\n".toByteArray(Charsets.UTF_8))
    }

    @ForType(PdfDocument::class)
    private interface DocumentFields {
        @get:Accessor("mPages")
        val pageInfos: MutableList<PdfDocument.PageInfo>

        @Accessor("mCurrentPage")
        fun setCurrentPage(page: PdfDocument.Page?)
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long = 1
    }
}
