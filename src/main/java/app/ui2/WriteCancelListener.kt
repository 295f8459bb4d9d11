/*
 * Turns a cancellation signal into onWriteCancelled on the print write callback it was built with.
 */
package app.ui2

import android.os.CancellationSignal
import android.print.PrintDocumentAdapter

class WriteCancelListener(private val callback: PrintDocumentAdapter.WriteResultCallback) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        callback.onWriteCancelled()
    }
}
