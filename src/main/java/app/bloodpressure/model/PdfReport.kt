/*
 * Carries a PDF report's title, content, column headings, row cells, file name and optional
 * subtitle, and can be both parcelled and Java-serialised. In parcel form the rows are written as
 * a count followed by one string array per row. PdfReportCreator reads every field back in that
 * exact order.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PdfReport(
    val titleReport: String,
    val contentData: String,
    val arrayNameTitle: Array<String>,
    val arrayNamePdfColumn: Array<String>,
    val rows: ArrayList<Array<String>>,
    val nameFile: String,
    val subtitle: String? = ""
) : Parcelable, Serializable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleReport)
        out.writeString(contentData)
        out.writeStringArray(arrayNameTitle)
        out.writeStringArray(arrayNamePdfColumn)
        // The row count comes first so the reader knows how many arrays to read. Two rows of three
        // cells become 2, followed by two string arrays.
        out.writeInt(rows.size)
        for (row in rows)
            out.writeStringArray(row)
        out.writeString(nameFile)
        out.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PdfReportCreator : Parcelable.Creator<PdfReport>{
        override fun newArray(size: Int): Array<PdfReport?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): PdfReport {
            val titleReport = source.readString()
            val contentData = source.readString()
            val arrayNameTitle = source.createStringArray()
            val arrayNamePdfColumn = source.createStringArray()
            val rowsSize = source.readInt()
            val rows: ArrayList<Array<String>> = ArrayList(rowsSize)
            for (i in 0 until rowsSize)
                rows.add(source.createStringArray())
            val nameFile = source.readString()
            val subtitle = source.readString()
            // The subtitle is passed without !!, so a null subtitle comes back null, while the
            // other strings are asserted non-null.
            return PdfReport(titleReport!!, contentData!!, arrayNameTitle!!, arrayNamePdfColumn!!, rows, nameFile!!, subtitle)
        }

    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PdfReport> = PdfReportCreator()
    }
}
