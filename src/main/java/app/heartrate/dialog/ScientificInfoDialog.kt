/*
 * Builds a scrollable explanation of how heart rate is measured by adding views to contentLayout
 * at runtime. It adds a title, a diagram and the labelled paragraphs listed in scientificItems.
 * The Got it button goes to HeartRateActionClickListener. Dismissing calls
 * pref.unblockInterstitial() and, on Android N or later, runs a tutorial check in a
 * Measure2Fragment parent.
 */
package app.heartrate.dialog

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.BubbleTextBinding
import app.binding.InfoDialogBinding
import app.heartrate.ui.HeartRateActionClickListener
import app.settings.AdSettings
import app.ui.stress.Measure2Fragment
import app.ui.stress.TutorialCheck
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.getDimenPixels
import javax.inject.Inject

class ScientificInfoDialog : BaseMeasureDialog() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val isCancelableDialog: Boolean = true

    /**
     * Both margins are pixel sizes read from dimension resources on first use and then kept. If
     * there is no context on that first read, the value stays 0 for this instance.
     */
    private val verticalMarginPx by lazy {
        context?.let { it.getDimenPixels(R.dimen.dp8) } ?: 0
    }
    private val horizontalMarginPx by lazy {
        context?.let { it.getDimenPixels(R.dimen.dp20) } ?: 0
    }
    /**
     * Injected; reading it before injection throws UninitializedPropertyAccessException, which
     * onDismiss would do.
     */
    @Inject lateinit var pref : AdSettings
    override fun createBinding(): InfoDialogBinding {
        return InfoDialogBinding.inflate(layoutInflater)
    }

    /**
     * Views are appended in list order, so the final order is: divider, diagram, divider, label 1,
     * contents 1 to 3, divider, label 2, contents 2_1 and 2_2.
     */
    override fun populateContent(bundle: Bundle?) {
        (binding as InfoDialogBinding).labelView.text = getString(R.string.how_measure_hr)
        addDivider()

        // The diagram has side margins and a top margin of one vertical margin, and no bottom
        // margin.
        val diagramImageView = ImageView(context).apply {
            setImageResource(R.drawable.bg_sicence_basis_hr)
            scaleType = ImageView.ScaleType.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(horizontalMargin,verticalMargin,horizontalMargin,0) }
        }
        (binding as InfoDialogBinding).contentLayout.addView(diagramImageView)

        val labels = scientificItems
        labels.forEach {
            val (type, text) = it
            // A LABEL item gets a divider above it and is drawn as a bubble. Any other type is
            // drawn as a plain TextView.
            if (type == TextType.LABEL) {
                addDivider()
                val labelView = BubbleTextBinding.inflate(LayoutInflater.from(context))
                    .apply {
                        tvContent.text = text
                    }
                val layoutParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // With a vertical margin of v, a label gets 2v above and v below; content
                    // paragraphs get v above and 0 below.
                    setMargins(
                        horizontalMargin,
                        verticalMargin * 2,
                        horizontalMargin,
                        verticalMargin
                    )
                }
                labelView.root.layoutParams = layoutParam
                (binding as InfoDialogBinding).contentLayout.addView(labelView.root)
            } else {
                val contentView = TextView(context).apply {
                    this.text = text
                    this.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(horizontalMargin,verticalMargin,horizontalMargin,0) }
                }
                (binding as InfoDialogBinding).contentLayout.addView(contentView)
            }
        }
    }

    override fun setListeners() {
        (binding as InfoDialogBinding).gotItButton.setOnClickListener(HeartRateActionClickListener(this, 2))
    }


    private fun addDivider() {
        val divider = View(context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 2
            ).apply { setMargins(0, verticalMargin * 2, 0, 0) }
            layoutParams = params
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary32
                )
            )
        }
        (binding as InfoDialogBinding).contentLayout.addView(divider)
    }

    private val horizontalMargin: Int get() = horizontalMarginPx
    private val verticalMargin: Int get() = verticalMarginPx

    /**
     * The parent tutorial check and the interstitial unblock run before super.onDismiss, so the
     * base class's dismissal logic runs after them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        pref.unblockInterstitial()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val parent = parentFragment
            if(parent is Measure2Fragment){
                // launchWhenStarted suspends the check until the parent is at least STARTED, and
                // it is tied to the parent's lifecycle scope.
                parent.lifecycleScope.launchWhenStarted { TutorialCheck(parent).check() }
            }
        }
        super.onDismiss(dialog)
    }

    enum class TextType { LABEL, CONTENT }

    data class TextContent(val type: TextType, val content: String)

    /**
     * Built lazily because getString needs the fragment attached; the order here is the display
     * order.
     */
    private val scientificItems by lazy {
        listOf(
            TextContent(
                TextType.LABEL,
                getString(R.string.hr_scientific_label_1)
            ),
            TextContent(
                TextType.CONTENT,
                getString(R.string.hr_scientific_content_1)
            ),
            TextContent(
                TextType.CONTENT,
                getString(R.string.hr_scientific_content_2)
            ),
            TextContent(
                TextType.CONTENT,
                getString(R.string.hr_scientific_content_3)
            ),
            TextContent(
                TextType.LABEL,
                getString(R.string.hr_scientific_label_2)
            ),
            TextContent(
                TextType.CONTENT,
                getString(R.string.hr_scientific_content_2_1)
            ),
            TextContent(
                TextType.CONTENT,
                getString(R.string.hr_scientific_content_2_2)
            )
        )
    }

}
