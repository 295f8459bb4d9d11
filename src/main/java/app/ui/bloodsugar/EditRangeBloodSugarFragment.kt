/*
 * Shows a list of editable blood sugar ranges under two headers that switch the range type by
 * index. onInitViews builds the list adapter and may show an info dialog, onInitData wires the
 * four header controls, and onInitObservers keeps header selection and list contents in step with
 * the view model's index and rangeList. Each index change launches listEditRangeTypesContinuation
 * on the lifecycle scope. Back presses are handled by a callback that is replaced on every resume.
 */
package app.ui.bloodsugar

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.bloodsugar2.listEditRangeTypesContinuation
import androidx.viewbinding.ViewBinding
import app.binding.ItemRecordBinding2
import app.dialog2.FragmentClickListener
import app.settings.AdSettings
import app.ui.bloodsugar2.WrapBloodSugarAdapter
import app.ui.listeners2.ActionClickListener
import app.ui.listeners2.RangeFilterClickListener
import app.ui.sheets.ClickDispatcher
import app.ui.sheets.EditRangeInfoDialog
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.ListEditRangeViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.removeFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditRangeBloodSugarFragment :
    HiltFragmentBaseD<ItemRecordBinding2>() {

    companion object {
        /**
         * Index of the first header; DEFAULT_INDEX.inc() gives 1 for the second, so index 0
         * selects titleText and 1 selects subtitleText.
         */
        private const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var sharePref: AdSettings

    val viewModel: ListEditRangeViewModel by viewModels()
    private lateinit var editRangeAdapter: WrapBloodSugarAdapter

    override fun onInitViews() {
        setStatusBar(R.color.color_heart_rate, true)
        // When isUserAgeKnown is true, an EditRangeInfoDialog is passed to lr0.c with this
        // fragment, and clearSyncRetries is called afterwards.
        if (sharePref.isUserAgeKnown()) {
            lr0.c(this, EditRangeInfoDialog())
            sharePref.clearSyncRetries()
        }

        // The rangeList observer reads this lateinit field, so it must be set before any list
        // update arrives, or Kotlin throws UninitializedPropertyAccessException.
        editRangeAdapter = WrapBloodSugarAdapter().apply {
            // Item and edit clicks use the onChanged methods of observer objects bound to this
            // fragment as their callbacks.
            onItemClick = LevelObserver(this@EditRangeBloodSugarFragment)::onChanged
            onEditClick = LevelSelectedObserver(this@EditRangeBloodSugarFragment)::onChanged
        }
        binding.recordList.adapter = editRangeAdapter
    }

    override fun onInitData() {
        // Each header control gets its own listener built with this fragment and a distinct
        // integer code from 1 to 4.
        binding.run {
            iconLeft.setOnClickListener(
                ActionClickListener(
                    this@EditRangeBloodSugarFragment,
                    4
                )
            )
            titleText.setOnClickListener(
                RangeFilterClickListener(
                    this@EditRangeBloodSugarFragment,
                    2
                )
            )
            subtitleText.setOnClickListener(
                ClickDispatcher(
                    1,
                    this@EditRangeBloodSugarFragment
                )
            )
            iconRight.setOnClickListener(
                FragmentClickListener(
                    3,
                    this@EditRangeBloodSugarFragment
                )
            )
        }
    }

    override fun onInitObservers() {
        // Example: index 1 clears titleText's selected state, selects subtitleText, and starts
        // listEditRangeTypesContinuation with 1.
        viewModel.index.observe(this) {
            binding.titleText.isSelected = it == DEFAULT_INDEX
            binding.subtitleText.isSelected = it == DEFAULT_INDEX.inc()
            lifecycleScope.launch { listEditRangeTypesContinuation(viewModel, it) }
        }

        viewModel.rangeList.observe(this) { wrapBloodSugarTypes ->
            editRangeAdapter.wrapBloodSugarTypes.run {
                clear()
                addAll(wrapBloodSugarTypes)
            }
            editRangeAdapter.notifyDataSetChanged()
            viewModel.getSelected(wrapBloodSugarTypes)
        }
    }

    /**
     * Keeps the most recently added back callback so the next onResume can remove it before adding
     * a new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Without this removal, each return to the foreground would stack another callback on the
        // dispatcher.
        backPressedCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The status bar colour is set back to the record background before the
                    // fragment removes itself.
                    setStatusBar(R.color.color_bg_record, true)
                    removeFragment()
                }
            }.also { backPressedCallback = it }
        )
    }

    override fun createBinding(): ItemRecordBinding2 = ItemRecordBinding2.inflate(layoutInflater)
}
