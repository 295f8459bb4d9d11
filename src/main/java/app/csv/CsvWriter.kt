package app.csv

import java.io.Closeable
import java.io.IOException
import java.io.UncheckedIOException
import java.io.Writer

/**
 * Writes rows as comma-separated lines. Every field is put in double quotes and a quote inside a
 * field is doubled, so commas and line breaks in notes survive; [CsvReader] reads the lines back.
 */
class CsvWriter(private val writer: Writer) : Closeable {

    /**
     * Builds one line in [line] (cleared first) and writes it. A null field is written as an empty
     * one.
     */
    @Throws(IOException::class)
    fun writeRow(row: Array<String>, line: StringBuilder) {
        line.setLength(0)
        row.forEachIndexed { index, field ->
            if (index > 0) {
                line.append(SEPARATOR)
            }
            line.append(QUOTE)
            @Suppress("SENSELESS_COMPARISON")
            if (field != null) {
                line.append(field.replace(QUOTE.toString(), "$QUOTE$QUOTE"))
            }
            line.append(QUOTE)
        }
        line.append(LINE_END)
        writer.write(line.toString())
    }

    /**
     * Writes every row; if a row fails to write, the failure is thrown as an [UncheckedIOException].
     */
    fun writeRows(rows: List<Array<String>>) {
        val line = StringBuilder(1024)
        for (row in rows) {
            try {
                writeRow(row, line)
            } catch (e: IOException) {
                throw UncheckedIOException(e)
            }
        }
    }

    @Throws(IOException::class)
    override fun close() {
        writer.flush()
        writer.close()
    }

    companion object {
        const val SEPARATOR = ','
        const val QUOTE = '"'
        const val LINE_END = "\n"
    }
}
