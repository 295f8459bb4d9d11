package app.csv

import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.Reader

/**
 * Reads the lines [CsvWriter] writes: fields split on commas, quoted fields may hold commas, line
 * breaks and doubled quotes. Unquoted fields are read as they stand.
 */
class CsvReader(reader: Reader) : Closeable {
    private val input = BufferedReader(reader)

    /**
     * The next row, or null at the end of the input. Blank lines are skipped.
     */
    @Throws(IOException::class)
    fun readRow(): Array<String>? {
        var line = input.readLine() ?: return null
        while (line.isEmpty()) {
            line = input.readLine() ?: return null
        }
        val fields = ArrayList<String>()
        val field = StringBuilder()
        var inQuotes = false
        var i = 0
        while (true) {
            if (i == line.length) {
                if (inQuotes) {
                    // The quoted field goes on past the line break
                    val next = input.readLine() ?: break
                    field.append('\n')
                    line = next
                    i = 0
                    continue
                }
                break
            }
            val c = line[i]
            if (inQuotes) {
                if (c == CsvWriter.QUOTE) {
                    if (i + 1 < line.length && line[i + 1] == CsvWriter.QUOTE) {
                        field.append(c)
                        i++
                    } else {
                        inQuotes = false
                    }
                } else {
                    field.append(c)
                }
            } else if (c == CsvWriter.QUOTE) {
                inQuotes = true
            } else if (c == CsvWriter.SEPARATOR) {
                fields.add(field.toString())
                field.setLength(0)
            } else {
                field.append(c)
            }
            i++
        }
        fields.add(field.toString())
        return fields.toTypedArray()
    }

    /**
     * Every remaining row.
     */
    @Throws(IOException::class)
    fun readAll(): List<Array<String>> {
        val rows = ArrayList<Array<String>>()
        while (true) {
            rows.add(readRow() ?: break)
        }
        return rows
    }

    @Throws(IOException::class)
    override fun close() {
        input.close()
    }
}
