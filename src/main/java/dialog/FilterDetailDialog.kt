/*
 * Edits blood-pressure filter criteria held in one OrderBloodPressure read from the arguments.
 * Listeners and handlers in this package change fields of that shared order in place and then call
 * refreshSelections or set a label, so the view is redrawn from the order. onInitArgs must run
 * before any click, since order is lateinit; PendingSelectionApplier copies pendingIndex into
 * timeShift.
 */
package dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.DialogFilterBloodBinding
import app.bloodpressure.model.OrderBloodPressure
import app.ui.base.BaseDialogFragment
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import app.heartrate.ui.PopupAndActionClickListener
import app.heartrate.ui.PermissionClickListener
import app.heartrate.ui.MultiActionClickListener
import app.heartrate.ui.HeartRateActionClickListener
import app.alarm.ClickDispatcher

class FilterDetailDialog : BaseDialogFragment<DialogFilterBloodBinding>() {

    /**
     * Set in onAttach from the host activity or parent fragment; null when neither implements
     * FilterDetailListener.
     */
    var listener: FilterDetailListener? = null

    // Time option chosen in the popup, copied into the order when applied
    var pendingIndex = 0

    /**
     * Mutated directly by the toggle listeners and FilterOptionSelectedHandler; reading it before
     * onInitArgs throws UninitializedPropertyAccessException.
     */
    lateinit var order: OrderBloodPressure

    override fun createBinding(): DialogFilterBloodBinding =
        DialogFilterBloodBinding.inflate(layoutInflater)

    override fun onInitArgs(bundle: Bundle?) {
        // API 33 and up use the typed getParcelable, older versions the deprecated one plus a safe
        // cast; missing arguments, a missing key or another type all give null, and !! then throws
        // NullPointerException.
        order = (arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("bundle_filter", OrderBloodPressure::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("bundle_filter") as? OrderBloodPressure
            }
        })!!
        // timeShift 1 shows AM, 2 shows PM, and any other value, including 0, shows none.
        binding.timeText.text = when (order.timeShift) {
            1 -> getString(R.string.str_str_am)
            2 -> getString(R.string.str_str_pm)
            else -> getString(R.string.str_str_none)
        }
        // tag indexes the meal-time label list, so it must lie within its bounds; the tag popup
        // writes a row position of that same list here.
        binding.tagText.text = BloodPressureData.getMealTimeLabels(requireContext())[order.tag]
        refreshSelections()
    }

    override fun onInitListeners() {
        // The time and tag buttons open popups, while toSitButton and standButton toggle
        // bodyPosition with action 0.
        binding.timeButton.setOnClickListener(PopupButtonListener(0, this))

        binding.tagButton.setOnClickListener(TagPopupButtonListener(0, this))

        binding.toSitButton.setOnClickListener(OrderToggleListener(this, 0))
        binding.standButton.setOnClickListener(SugarFilterToggleListener(0, this))

        val applyAction = 1
        binding.rightHandButton.setOnClickListener(PopupAndActionClickListener(this, applyAction))

        binding.cancelButton.setOnClickListener(PermissionClickListener(this, applyAction))
        binding.applyButton.setOnClickListener(MultiActionClickListener(this, applyAction))

        binding.lieButton.setOnClickListener(HeartRateActionClickListener(this, applyAction))
        binding.leftHandButton.setOnClickListener(ClickDispatcher(this, applyAction))
    }

    fun refreshSelections() {
        // Clear every button and restore the normal color first, so afterwards at most one hand
        // button and one position button stay activated.
        binding.standButton.isActivated = false
        binding.lieButton.isActivated = false
        binding.toSitButton.isActivated = false
        binding.leftHandButton.isActivated = false
        binding.rightHandButton.isActivated = false

        binding.bodyPositionText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary10))
        binding.handText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary10))

        // arm 1 is left and 2 is right; any other value shows none in primary20 with no hand
        // button lit.
        binding.handText.text = when (order.arm) {
            1 -> {
                binding.leftHandButton.isActivated = true
                getString(R.string.str_str_left)
            }
            2 -> {
                binding.rightHandButton.isActivated = true
                getString(R.string.str_str_right)
            }
            else -> {
                binding.handText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary20))
                getString(R.string.str_str_none)
            }
        }
        // bodyPosition 1 lights standButton, 2 toSitButton and 3 lieButton; for example, after
        // OrderToggleListener sets 2, the sitting label and toSitButton show.
        binding.bodyPositionText.text = when (order.bodyPosition) {
            1 -> {
                binding.standButton.isActivated = true
                getString(R.string.str_str_standing)
            }
            2 -> {
                binding.toSitButton.isActivated = true
                getString(R.string.str_str_sitting)
            }
            3 -> {
                binding.lieButton.isActivated = true
                getString(R.string.str_str_supine)
            }
            else -> {
                binding.bodyPositionText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primary20))
                getString(R.string.str_str_none)
            }
        }
    }
    interface FilterDetailListener {
        fun onOrderUpdated(order: OrderBloodPressure)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FilterDetailListener) {
            listener = context
        } else {
            try {
                // requireParentFragment throws when there is no parent fragment; that is swallowed
                // and listener stays null.
                val parent = requireParentFragment()
                if (parent is FilterDetailListener) listener = parent
            } catch (e: Exception) { /* no parent */ }
        }
    }
}
