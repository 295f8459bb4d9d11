/*
 * Lets the user edit the low, normal and diabetes thresholds of one blood sugar range in a dialog.
 * The dialog starts from a copy of the range held by the parent fragment's list view model. Each
 * text watcher writes a parsed field into that copy and republishes it through editRangeViewModel.
 * The range observer then recomputes change and error state, enables Save and Reset, and rewrites
 * the other fields, tagging each one so its own watcher ignores the programmatic text. A non-null
 * result on target goes back to the list view model, the activity-wide view model is refreshed,
 * two events are posted and the dialog closes.
 */
package app.ui.sheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.ListEditRangeViewModel
import androidx.lifecycle.lifecycleScope
import app.binding.DialogEditRangeBloodSugarBinding
import app.bloodsugar2.editRangeResetContinuation
import app.bloodsugar2.editRangeSaveContinuation
import app.ui.base.BaseDialogFragment
import events.BloodSugarChangeEvent
import heartrate.BloodSugarChangedEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EditRangeDialog: BaseDialogFragment<DialogEditRangeBloodSugarBinding>() {

    private val bloodSugarViewModel: BloodSugarViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this dialog must be shown as a child fragment or
     * requireParentFragment throws; the original range and the unit index are read from this
     * shared instance.
     */
    private val listEditRangeViewModel: ListEditRangeViewModel by viewModels({ requireParentFragment() })
    val editRangeViewModel: EditRangeViewModel by viewModels()
    /**
     * Set by the range observer before it writes isValid, because the isValid observer reads it to
     * decide whether Save may be enabled.
     */
    private var hasChangedValue = false

    override fun createBinding(): DialogEditRangeBloodSugarBinding {
        return DialogEditRangeBloodSugarBinding.inflate(layoutInflater)
    }

    override fun onInitArgs(savedInstanceState: Bundle?) {
        // When the parent holds no range, the dialog takes the error path and closes without
        // setting up the edit view model.
        val rangeValue = listEditRangeViewModel.range.value
        if (rangeValue == null){
            lr0.e(R.string.str_str_something_went_wrong, this)
            dismiss()
            return
        }
        // set value cho edit range view model ( trường hợp edit )
        editRangeViewModel.mutableRange.value = rangeValue.copy( type = rangeValue.type.copy())
        // Copying both the range and its type above keeps the watchers' in-place writes to
        // type.low and type.normal off the original, which the range observer compares against to
        // detect a change. The !! throws if the parent has no unit index yet.
        editRangeViewModel.unitMode = listEditRangeViewModel.index.value!!
    }

    override fun onInitListeners() {
        binding.btnSave.setOnClickListener {
            // Save and reset run as coroutines in the fragment's lifecycleScope, so they are
            // cancelled if the dialog is destroyed before they finish.
            lifecycleScope.launch { editRangeSaveContinuation(editRangeViewModel) }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnReset.setOnClickListener {
            lifecycleScope.launch { editRangeResetContinuation(editRangeViewModel) }
        }
        binding.edtLowValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    val value = p0
                    // a set tag marks text that was set by the observer, not typed by the user
                    if (value == null || binding.edtLowValue.tag != null) {
                        binding.edtLowValue.tag = null
                        return
                    }
                    // toFloat throws on empty or partial text such as "" or ".", and the catch
                    // below swallows it, so the range keeps its last parsed value until the field
                    // parses again.
                    var data = value.toString().toFloat()
                    editRangeViewModel.range.value?.let { range ->
                        editRangeViewModel.isLowerBound = true
                        // The isLowerBound flag set above tells the range observer that the low
                        // field was typed in, so it refills only normal and diabetes and clears
                        // this field's tag itself.
                        val type = range.type
                        val isMgDl = editRangeViewModel.unitMode == 0
                        if (!isMgDl){
                            // With any unitMode other than 0 the typed number is scaled by 18
                            // before it is stored, e.g. 5.5 is stored as 99; in mode 0 it is
                            // stored as typed.
                            data *= 18f
                        }
                        type.low = data
                        range.type = type
                        // type was mutated in place, so the same range object is reassigned to
                        // mutableRange only to make its observers run again.
                        editRangeViewModel.mutableRange.value = range
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.edtNormal.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    val value = p0
                    // Same tag handling and parsing as the low field, but the result goes to
                    // type.normal, and isUpperBound makes the observer skip rewriting this field.
                    if (value == null || binding.edtNormal.tag != null) {
                        binding.edtNormal.tag = null
                        return
                    }
                    var data = value.toString().toFloat()
                    editRangeViewModel.range.value?.let { range ->
                        editRangeViewModel.isUpperBound = true
                        val type = range.type
                        val isMgDl = editRangeViewModel.unitMode == 0
                        if (!isMgDl){
                            data *= 18f
                        }
                        type.normal = data
                        range.type = type
                        editRangeViewModel.mutableRange.value = range
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.edtDiabetesValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    val value = p0
                    if (value == null || binding.edtDiabetesValue.tag != null) {
                        binding.edtDiabetesValue.tag = null
                        return
                    }
                    // Unlike the other two watchers, the parsed number is passed unscaled to
                    // updateRangeValue, and no bound flag is set here.
                    editRangeViewModel.updateRangeValue(value.toString().toFloat())
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    override fun onInitViews() {
        // Only the unit label follows the index: index 0 shows mg/dL and any other value shows
        // mmol/L.
        listEditRangeViewModel.index.observe(this){
            try {
                val isMgDl = it == 0
                binding.tvUnit.text = getString(R.string.str_str_unit_value, if (isMgDl) getString(R.string.str_str_mg_per_dl) else getString(
                    R.string.str_str_mmol_l))
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        editRangeViewModel.isValid.observe(this){ isValid ->
            isValid ?: return@observe
            // isSelected carries each field's error state, so Save is enabled only while no field
            // is marked and the range differs from the original.
            val isEmpty = hasChangedValue && !binding.edtLowValue.isSelected && !binding.edtNormal.isSelected && !binding.edtDiabetesValue.isSelected
            // Apart from the null check, the observer ignores isValid's value. It runs on each of
            // the three writes in the range observer, and only the last run sees all three fields'
            // isSelected flags current.
            binding.btnSave.isSelected = isEmpty
            binding.btnSave.isEnabled = isEmpty
        }
        editRangeViewModel.target.observe(this){ rangeWrapper ->
            if (rangeWrapper == null){
                lr0.e(R.string.str_str_something_went_wrong, this)
            }else{
                // Thêm vào list danh mục tùy chỉnh
                listEditRangeViewModel.onCreateItemSuccess(rangeWrapper)
                // The activity-scoped view model is refreshed and both events are posted only on
                // success.
                bloodSugarViewModel.refresh()
                EventBus.getDefault().post(BloodSugarChangeEvent)
                EventBus.getDefault().post(BloodSugarChangedEvent)
            }
            dismiss()
        }
        editRangeViewModel.range.observe(this){ item ->
            item ?: return@observe
            listEditRangeViewModel.index.value ?: return@observe
            // Reset is enabled only when the repository's isInRange accepts the edited type.
            val isDefaultItem = editRangeViewModel.repository.isInRange(item.type)
            val originalItem = listEditRangeViewModel.range.value
            val newItem = editRangeViewModel.range.value
            // A missing original counts as a change. Otherwise any difference in low, normal,
            // preDiabetes or diabetes counts, so typing a value back to its original disables Save
            // again.
            val isChangedValue = if (newItem != null){
                originalItem == null || originalItem.type.low != newItem.type.low || originalItem.type.normal != newItem.type.normal || originalItem.type.preDiabetes != newItem.type.preDiabetes || originalItem.type.diabetes !=  newItem.type.diabetes
            }else false
            hasChangedValue = isChangedValue
            // disable option
            binding.btnSave.apply {
                isSelected = isChangedValue
                isEnabled = isChangedValue
            }
            // disable option
            binding.btnReset.apply {
                isSelected = isDefaultItem
                isEnabled = isDefaultItem
            }
            binding.tvTypeName.text = item.name

            val type = item.type
            val low = type.low
            val normal = type.normal
            val preDiabetes = type.preDiabetes

            binding.tvNoramlValue.text = editRangeViewModel.toDisplayValue(low).toString()
            // The pre-diabetes label spans normal + 1 to preDiabetes, e.g. normal 99 and
            // preDiabetes 125 give 100 and 125 before toDisplayValue formats them.
            binding.tvPreDiabetesValue.text = getString(R.string.str_str_range_value, editRangeViewModel.toDisplayValue(normal + 1).toString(), editRangeViewModel.toDisplayValue(preDiabetes).toString())


            binding.apply {
                edtLowValue.apply {
                    // Each field is tagged before any setText below. The watcher that setText
                    // triggers then sees the tag, clears it and returns instead of feeding the
                    // value back.
                    tag = "edtLowValue"

                    Log.d("hehe112222", "initObserver: low: ${item.type.low}, normal: ${item.type.normal}")
                    // Low is an error below 18 or when it is not below normal, checked on the
                    // stored values; e.g. low 100 with normal 99 marks both the low and the normal
                    // field.
                    val isError = item.type.low < 18f || item.type.low >= item.type.normal

                    isSelected = isError
                    // The value written here is the error flag. The isValid observer only checks
                    // it for null and reads each field's isSelected instead.
                    editRangeViewModel.isValid.value = isError
                }
                edtNormal.apply {
                    tag = "edtNormal"
                    val isError = item.type.low >= item.type.normal || item.type.normal >= item.type.preDiabetes

                    isSelected = isError
                    editRangeViewModel.isValid.value = isError
                }
                edtDiabetesValue.apply {
                    tag = "edtDiabetesValue"
                    // Diabetes is an error above 630 or when it is at most normal + 1, e.g. with
                    // normal 99 it must exceed 100.
                    val isError = item.type.diabetes > 630f || item.type.diabetes <= item.type.normal + 1

                    isSelected = isError
                    editRangeViewModel.isValid.value = isError
                }

                // The branch matches the watcher that produced this update. The typed field is not
                // rewritten, so its tag must be cleared here, or its next keystroke would be
                // ignored.
                if (editRangeViewModel.isLowerBound){
                    edtNormal.setText(editRangeViewModel.toDisplayValue(normal).toString())
                    // The diabetes field shows preDiabetes + 1, e.g. 125 is displayed as
                    // toDisplayValue(126).
                    edtDiabetesValue.setText(editRangeViewModel.toDisplayValue(preDiabetes + 1).toString())

                    edtLowValue.tag = null
                    editRangeViewModel.isLowerBound = false
                }else if (editRangeViewModel.isUpperBound){
                    edtLowValue.setText(editRangeViewModel.toDisplayValue(low).toString())
                    edtDiabetesValue.setText(editRangeViewModel.toDisplayValue(preDiabetes + 1).toString())

                    edtNormal.tag = null
                    editRangeViewModel.isUpperBound = false
                }else if (editRangeViewModel.hasEdited){
                    edtLowValue.setText(editRangeViewModel.toDisplayValue(low).toString())
                    edtNormal.setText(editRangeViewModel.toDisplayValue(normal).toString())

                    edtDiabetesValue.tag = null
                    editRangeViewModel.hasEdited = false
                }else{
                    // First fill with no flag set: all three fields are written and each consumes
                    // its own tag, and the normal label is overwritten with low + 1.
                    tvNoramlValue.text = editRangeViewModel.toDisplayValue(low + 1).toString()
                    edtLowValue.setText(editRangeViewModel.toDisplayValue(low).toString())
                    edtNormal.setText(editRangeViewModel.toDisplayValue(normal).toString())
                    edtDiabetesValue.setText(editRangeViewModel.toDisplayValue(preDiabetes + 1).toString())
                }
            }


        }
    }


    companion object{
        /**
         * Equals the unitMode value whose input the watchers store without scaling.
         */
        const val DEFAULT_MODE = 0
    }
}
