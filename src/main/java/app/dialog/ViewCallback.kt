/*
 * Declares one callback, onClick2, which is handed an Android View.
 */
package app.dialog

import android.view.View

interface ViewCallback {
    fun onClick2(view: View)
}
