/*
 * Shows a dialog for picking which kind of reminder to create and reports the choice to the host.
 * createBinding inflates the layout and checks each required child view before building the
 * binding. onInitListeners wires four panels to one ReminderType each and the icon to dismissal.
 * onAttach takes the listener from the host context, so clicks reach the host only when it
 * implements TypeSelectionListener.
 */
package app.reminder.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.PressureSummaryBinding
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import reminder.ReminderType

/**
 * Dialog fragment that allows the user to select the type of reminder they want to create.
 */
class CreateReminderDialog: BaseDialogFragment<PressureSummaryBinding>()
{
    /**
     * Set only in onAttach, and read only inside the click handlers. If the host context does not
     * implement the interface, it stays unset.
     */
    lateinit var listener: TypeSelectionListener
    
    override fun createBinding(): PressureSummaryBinding
    {
        // Inflated without a parent and not attached to one; the lookups below search this
        // detached tree.
        val view=layoutInflater.inflate(R.layout.dialog_create_reminder_new, null, false)
        // Holds the ID looked up last, so the error below can name the missing view
        var id=R.id.btn_blood
        val btnBlood=androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_blood) as LinearLayoutCompat?
        if(btnBlood!=null)
        {
            id=R.id.btn_close
            val btnClose=androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_close) as AppCompatImageView?
            if(btnClose!=null)
            {
                id=R.id.btn_custom
                val btnCustom=androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_custom) as LinearLayoutCompat?
                if(btnCustom!=null)
                {
                    id=R.id.btn_heart
                    val btnHeart=androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_heart) as LinearLayoutCompat?
                    if(btnHeart!=null)
                    {
                        id=R.id.btn_medicine
                        val btnMedicine=androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_medicine) as LinearLayoutCompat?
                        if(btnMedicine!=null)
                        {
                            id=R.id.left_gui
                            // The guidelines are only checked for presence; they are not passed
                            // into the binding.
                            if((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.left_gui) as Guideline?)!=null)
                            {
                                id=R.id.right_gui
                                if((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.right_gui) as Guideline?)!=null)
                                {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return PressureSummaryBinding(view as ConstraintLayout, btnBlood, btnClose, btnCustom, btnHeart, btnMedicine)
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view that was missing. For example, if btn_blood and btn_close exist
        // but btn_custom does not, id is R.id.btn_custom and the message names that resource.
        val resourceName=view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: "+resourceName)
    }
    
    override fun onInitListeners()
    {
        binding.leftPanel.setOnClickListener{listener.onTypeSelected(ReminderType.BLOOD_PRESSURE)}
        binding.rightPanel.setOnClickListener{listener.onTypeSelected(ReminderType.HEART_RATE)}
        binding.bottomPanel.setOnClickListener{listener.onTypeSelected(ReminderType.MEDICINE)}
        binding.middlePanel.setOnClickListener{listener.onTypeSelected(ReminderType.CUSTOM)}
        binding.iconImage.setOnClickListener{dismiss()}
    }
    
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        
        try
        {
            // If the host is not a TypeSelectionListener, this cast throws; the error is only
            // printed, and listener stays unset.
            listener = context as TypeSelectionListener
        }
        catch(e: Exception)
        {
            e.printStackTrace()
        }
    }
    
    interface TypeSelectionListener
    {
        fun onTypeSelected(type: ReminderType)
    }

    companion object {
        /** The value the click dispatchers read when they handle this dialog's clicks. */
        const val initialIndex = 0
    }
}
