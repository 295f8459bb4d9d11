/*
 * Declares a pair of callbacks, one for confirming and one for dismissing.
 */
package app.dialog

interface DismissCallback {
    fun onConfirm()
    fun onDismiss()
}
