/*
 * Runs a four-page print guide in a ViewPager2, each page a HintPageFragment, with a row of four
 * dots whose tint follows the selected page. onInitViews reads the arguments and builds the dots,
 * pages and adapter. onInitListeners then hooks up the page callback, which reads those dots, and
 * the two buttons. The host activity, or failing that the parent fragment, is taken as the
 * HintListener and told when the dialog is dismissed.
 */
package app.export

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.BottomDialogPrintNewBinding
import app.dialog2.ShareClickListener
import app.ui.base.BaseFragment
import app.ui.listeners2.NavigationClickListener
import app.ui2.FragmentListPagerAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.setTint

class HintPrintBottomDialog :
    HiltFragmentBaseOne<BottomDialogPrintNewBinding>() {
    interface HintListener {
        fun onDismissed()
    }

    lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    var currentPage: Int = 0
    var listener: HintListener? = null
    lateinit var viewPagerAdapter: FragmentListPagerAdapter
    var docFileJson: String? = null

    var printMode: Boolean = false

    lateinit var listImageDot: ArrayList<ImageView>

    override fun onInitViews() {
        // An absent argument turns into the text "null", so docFileJson is never null after this
        // line.
        docFileJson = arguments?.getString("docFileJson").toString()
        // The !! throws when no arguments were set; a missing key reads as false.
        printMode = arguments?.getBoolean("bundle_change_to_print")!!
        binding.ivDot1.setBackgroundResource(R.drawable.bg_circle_3)
        listImageDot = arrayListOf(
            binding.ivDot1,
            binding.ivDot2,
            binding.ivDot3,
            binding.ivDot4,
        )

        // Initialize the tab fragments

        arrayTabFragment =
            arrayListOf<BaseFragment<*>>(
                HintPageFragment.newInstance(0),
                HintPageFragment.newInstance(1),
                HintPageFragment.newInstance(2),
                HintPageFragment.newInstance(3),
            )

        viewPagerAdapter =
            FragmentListPagerAdapter(childFragmentManager, lifecycle, arrayTabFragment)
        binding.vpData.setOffscreenPageLimit(1)
        binding.vpData.setAdapter(viewPagerAdapter)
    }

    fun onInitData() {
    }

    override fun onInitListeners() {
        binding.vpData.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    // The selected dot gets primary5 and all others get primary3; for example,
                    // position 2 tints only the third dot primary5.
                    listImageDot.forEachIndexed { index, imageView ->
                        if (index == position) {
                            imageView.setTint(R.color.primary5)
                        } else {
                            imageView.setTint(R.color.primary3)
                        }
                    }
                }
            },
        )

        binding.btnNext.setOnClickListener(ShareClickListener(1, this))

        binding.btnClose.setOnClickListener(NavigationClickListener(this, 3))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that isn't a HintListener throws ClassCastException, caught here to try the
            // parent fragment instead. If that also fails or there is no parent, listener stays
            // null and only the stack trace is printed.
            listener = context as HintListener
        } catch (e: Exception) {
            try {
                val fragment = requireParentFragment()
                listener = fragment as HintListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When onAttach found no listener, dismissal notifies nobody.
        listener?.onDismissed()
    }

    override fun createBinding() = BottomDialogPrintNewBinding.inflate(layoutInflater)

    companion object {
        val TYPE_DEFAULT: Int = 0
    }
}
