// Stand-in for Material Chip's private checked-change listener, which the R8-merged branch 0 of
// CheckedChangeRouter forwards to; the app never reaches that branch (only the Chip library built
// that router), so there is nothing to forward to.
package app.ui.listener

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

@Suppress("UnusedReceiverParameter")
val Chip.i_3: CompoundButton.OnCheckedChangeListener?
    get() = null
