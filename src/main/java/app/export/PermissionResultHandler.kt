/*
 * Restarts the dialog's export when reload is true; otherwise it does nothing.
 */
package app.export

class PermissionResultHandler(private val reload : Boolean,private val dialog: ExportFileDialog) {
    fun run(){
        if (reload)
            dialog.startExport()
    }
}
