/*
 * Shows a share dialog whose layout must contain a close icon, three share text views and a title.
 * It also loads a report from a file whose path arrives as the fragment argument. onInitArgs
 * deserializes a PdfReport through an ObjectInputStream that accepts only classes from the report
 * model package, java.lang, java.util and primitive arrays, then copies its fields into lateinit
 * properties. Those properties are set only when that read succeeds, and reading one before then
 * throws UninitializedPropertyAccessException. onInitListeners attaches click listeners to the
 * bound views, and drawWrappedText splits text into lines that fit a width and draws them on a
 * canvas.
 */
package dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import app.ui.base.BaseDialogFragment
import app.billing.ExportClickListener
import app.billing.ShareClickListener
import app.binding.RunTextRowBinding
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.bloodpressure.model.PdfReport
import java.io.File
import java.io.FileInputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class ShareBunkDialog : BaseDialogFragment<ViewBinding>() {
    /**
     * Filled only from the deserialized report in onInitArgs.
     */
    lateinit var titleReport: String
    lateinit var titleSoft: String
    lateinit var contentData: String
    lateinit var nameFile: String
    lateinit var arrayNameTitle: Array<String>
    lateinit var arrayNamePdfColumn: Array<String>
    lateinit var listData: ArrayList<Array<String>>
    /**
     * Used by drawWrappedText as the upward shift in pixels when the text needs many lines.
     */
    val margin: Float = 30f

    companion object ShareBunkDialogFactory {
        const val DEFAULT_FLAG = 0

        /**
         * The string is stored under "bundle_bunk", and onInitArgs treats it as the path of the
         * report file.
         */
        fun newInstance(data: String): ShareBunkDialog {
            val bunkDialog = ShareBunkDialog()
            val args = bundleOf("bundle_bunk" to data)
            bunkDialog.arguments = args
            return bunkDialog
        }
    }

    override fun createBinding(): ViewBinding {
        // The layout is inflated without a parent, so the binding root is the layout's own
        // FrameLayout with no layout parameters from a container.
        val view = layoutInflater.inflate(R.layout.dialog_share_file_new, null, false)
        // Holds the id of the view being looked up, for the error message when it is missing
        var id = R.id.ivClose
        // Views are looked up one by one, and id is updated before each lookup, so the thrown
        // message names the first required view that is missing.
        val ivClose = ViewBindings.findChildViewById(view, R.id.ivClose) as AppCompatImageView?
        if (ivClose != null) {
            id = R.id.tvShareCsv
            val tvShareCsv = ViewBindings.findChildViewById(view, R.id.tvShareCsv) as SizeTextView16Run?
            if (tvShareCsv != null) {
                id = R.id.tvSharePdf
                val tvSharePdf = ViewBindings.findChildViewById(view, R.id.tvSharePdf) as SizeTextView16Run?
                if (tvSharePdf != null) {
                    id = R.id.tvShareSms
                    val tvShareSms = ViewBindings.findChildViewById(view, R.id.tvShareSms) as SizeTextView16Run?
                    if (tvShareSms != null) {
                        id = R.id.tvTitle
                        // The title view is only checked for presence and is not passed to the
                        // binding.
                        if ((ViewBindings.findChildViewById(view, R.id.tvTitle) as SizeTextView28?) != null) {
                            return RunTextRowBinding(
                                view as FrameLayout,
                                ivClose,
                                tvShareCsv,
                                tvSharePdf,
                                tvShareSms
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onInitArgs(savedInstanceState: Bundle?) {
        // The argument is the path of a file holding the serialized report
        val bunkDataString = arguments?.getString("bundle_bunk")
        if (bunkDataString != null) {
            // Closing the ObjectInputStream at the end also closes this FileInputStream; the close
            // runs only after every field has been copied.
            val fis = FileInputStream(File(bunkDataString))
            val ois = object : ObjectInputStream(fis) {
                // resolveClass runs for every class descriptor in the stream before that class is
                // loaded, so a rejected name makes readObject throw InvalidClassException and
                // nothing is instantiated from it.
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    if (!isReportClass(desc.name)) {
                        throw InvalidClassException(desc.name, "Unexpected class in report data")
                    }
                    return super.resolveClass(desc)
                }
            }
            // An allowed top-level object of another type still fails here with
            // ClassCastException.
            val bunkData = ois.readObject() as PdfReport
            titleReport = bunkData.titleReport
            // When the report has no subtitle, the "all time" string resource is used instead.
            titleSoft = bunkData.subtitle ?: getString(R.string.str_str_all_time)
            contentData = bunkData.contentData
            nameFile = bunkData.nameFile
            arrayNameTitle = bunkData.arrayNameTitle
            arrayNamePdfColumn = bunkData.arrayNamePdfColumn
            listData = bunkData.rows
            ois.close()
        } else {
            // Without the argument nothing is read, and the report fields stay unset.
            dismiss()
        }
    }

    // Classes that may appear in a serialized report: the report model and standard value types
    private fun isReportClass(name: String): Boolean {
        // Leading '[' marks are stripped to find the element type of an array. "[[I" becomes "I",
        // one character long, so primitive arrays pass; "[Ljava.lang.String;" becomes
        // "java.lang.String".
        val element = name.trimStart('[')
        val isArray = element != name
        if (isArray && element.length == 1) return true
        val className = if (isArray) element.removePrefix("L").removeSuffix(";") else name
        // The package is taken from PdfReport's own class name without its last segment, and
        // startsWith also accepts any of that package's subpackages.
        val modelPackage = PdfReport::class.java.name.substringBeforeLast('.') + "."
        return className.startsWith(modelPackage) ||
            className.startsWith("java.lang.") ||
            className.startsWith("java.util.")
    }

    /**
     * The binding is cast on each use, and each listener is built with this dialog and a case
     * number: 2 for the three text views and 3 for the icon.
     */
    override fun onInitListeners() {
        (binding as RunTextRowBinding).tvFirst.setOnClickListener(ExportClickListener(this, 2))
        (binding as RunTextRowBinding).tvThird.setOnClickListener(ShareClickListener(this, 2))
        (binding as RunTextRowBinding).tvSecond.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.a.o_2(this, 2)
        )
        (binding as RunTextRowBinding).ivIcon.setOnClickListener(com.applovin.impl.a.a.b.a.d_2(this, 3))
    }

    // Breaks the text into lines no wider than maxWidth and draws them centered in rect
    @Suppress("SameParameterValue")
    fun drawWrappedText(
        maxWidth: Float,
        text: String,
        paint: Paint,
        canvas: Canvas,
        rect: Rect,
        offset: Boolean
    ) {
        // Every line is drawn at the horizontal center of rect, and this x never changes.
        var currentX = rect.exactCenterX()
        var remainingText = text
        val tempList = ArrayList<String>()
        // ascent is negative, so with an ascent of -16 and a descent of 4 one line is 20 pixels
        // tall.
        val lineHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
        // The number of lines that fit in rect, e.g. 100 / 20 = 5; it is compared with the line
        // count further down.
        var currentHeight = rect.height() / lineHeight
        var currentRectY = rect.exactCenterY()
        // The loop ends once the collected lines, joined with ", " separators, are longer than the
        // input; the separators count too, so two 4-character lines join to a length of 10.
        while (tempList.joinToString().length <= text.length) {
            if (remainingText.contains("\n")) {
                // At a newline the first non-empty segment is taken, and the loop ends if there is
                // none; remainingText then drops its leading newlines and that segment.
                val separatedText = remainingText.split("\n").filter { it.isNotEmpty() }
                var wrappedText = separatedText.firstOrNull() ?: break
                remainingText = remainingText.trimStart('\n').removePrefix(wrappedText)
                // A segment that fits within maxWidth is added whole as one line.
                if (maxWidth >= paint.measureText(wrappedText)) {
                    tempList.add(wrappedText)
                } else {
                    val wrappedArray = ArrayList<String>()
                    while (wrappedArray.joinToString().length <= separatedText[0].length) {
                        // breakText measuring forwards returns how many leading characters fit in
                        // maxWidth, and each such slice becomes one line.
                        val subtextCount = paint.breakText(wrappedText, true, maxWidth, null)
                        wrappedArray.add(wrappedText.substring(0, subtextCount))
                        wrappedText = wrappedText.substring(subtextCount)
                    }
                    // When offset is true and the segment broke into two or more pieces, the
                    // second piece is removed before the pieces are added.
                    if (offset && wrappedArray.size >= 2) {
                        wrappedArray.removeAt(1)
                    }
                    tempList.addAll(wrappedArray)
                }
            } else {
                // Without a newline, as many characters as fit are taken as one line and the rest
                // is kept for the next pass.
                val subtextCount = paint.breakText(remainingText, true, maxWidth, null)
                tempList.add(remainingText.substring(0, subtextCount))
                remainingText = remainingText.substring(subtextCount)
            }
        }

        // If more lines are needed than half of those that fit in rect, drawing starts
        // margin higher. With a height of 100 and a line height of 20, 2.5 is the limit, so
        // three lines shift up by 30.
        currentRectY = if (currentHeight/2 < tempList.size && !offset) {
            // The margin is applied only when offset is false.
            currentRectY - margin
        } else {
            currentRectY
        }

        // Each line is drawn at baseline currentRectY, which then moves down by textSize rather
        // than lineHeight; with a textSize of 16, baselines fall at y, y+16 and y+32.
        for (i in tempList.indices) {
            val subText = tempList[i]
            canvas.drawText(
                subText,
                currentX,
                currentRectY,
                paint
            )
            currentRectY += paint.textSize
        }
    }
}
