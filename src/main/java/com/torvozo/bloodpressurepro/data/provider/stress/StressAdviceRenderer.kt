/*
 * Turns a StressAdviceRange into Android views inside an AdviceScrollBinding. Construction picks
 * one of two layouts by isScrollContent and makes it visible. render then clears that layout, asks
 * createCardLayout for a bubble card tinted with the first advice's color, and fills it with that
 * advice's title and body, each limited to three lines. addAdviceDisplays walks any StressAdvice's
 * data in order and adds title, content or Glide-loaded image views to a given LinearLayout,
 * truncating text unless isFullDetail is true. Sizes, padding and context are lazy values taken
 * from the binding's root view.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import app.binding.AdviceScrollBinding
import extensions.getDimenPixels
import app.bloodpressure.model.BloodPressure

class StressAdviceRenderer(
    val binding: AdviceScrollBinding,
    val range: StressAdviceRange?,
    val isScrollContent: Boolean,
    bloodPressure: BloodPressure?,
) {

    /**
     * Pixel size of dp8, used as full horizontal and half vertical padding on text and as the
     * card's bottom margin. It is lazy, like context, so reading context here works even though
     * context is declared further down.
     */
    val padding by lazy {
        context.getDimenPixels(R.dimen.dp8)
    }

    /**
     * getDimension already returns pixels, which is why setTextSize later uses COMPLEX_UNIT_PX;
     * passing the value as sp would scale it a second time.
     */
    private val titleTextSize by lazy {
        context.resources.getDimension(
            R.dimen.sp20
        )
    }
    private val contentTextSize by lazy {
        context.resources.getDimension(
            R.dimen.sp14
        )
    }

    val context by lazy { binding.root.context }


    /**
     * Resolved once on first access. isScrollContent is a val, so render and createCardLayout
     * always write into the same layout.
     */
    val container by lazy {
        if (isScrollContent)
            binding.adviceScrollLayout
        else
            binding.adviceStressLayout
    }

    /**
     * Runs at construction, so the chosen area is shown even when range is null and render later
     * returns without adding anything.
     */
    init {
        if (isScrollContent) {
            binding.scrollContent.isInvisible = false
        } else {
            binding.adviceStressLayout.isVisible = true
        }
    }

    private fun addContentText(@StringRes str: Int, container: LinearLayout, isFullDetail: Boolean) {
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
            setPadding(padding, padding / 2, padding, padding / 2)
            text = context.getString(str)
            // Outside full detail, the body is capped at three lines with a trailing ellipsis, and
            // it gets a minimum height of _70sdp so that short text still takes at least that much
            // room.
            if (isFullDetail.not()) {
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
                minHeight = context.getDimenPixels(R.dimen._70sdp)
            }
        }.also(container::addView)
    }

    private fun addTitleText(@StringRes str: Int, container: LinearLayout, isFullDetail: Boolean) {
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            setPadding(padding, padding / 2, padding, padding / 2)

            // Titles are truncated the same way but get no minimum height.
            if (isFullDetail.not()) {
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            }

            text = context.getString(str)
        }.also(container::addView)
    }

    fun addAdviceDisplays(
        advice: StressAdvice,
        container: LinearLayout,
        isFullDetail: Boolean
    ) {
        // Views are appended in data order; a title or content entry whose getSourceInt yields
        // null adds nothing.
        for (item in advice.data) {
            when (item.displayType) {
                StressAdvice.DisplayType.TYPE_TEXT_TITLE -> {
                    item.getSourceInt()?.let {
                        addTitleText(
                            str = it,
                            container = container,
                            isFullDetail = isFullDetail
                        )
                    }
                }

                StressAdvice.DisplayType.TYPE_TEXT_CONTENT -> {
                    item.getSourceInt()?.let {
                        addContentText(
                            str = it, container = container,
                            isFullDetail = isFullDetail
                        )
                    }
                }

                StressAdvice.DisplayType.TYPE_DRAWABLE -> {
                    addDrawableView(item.source, container)
                }
            }
        }
    }


    private fun addDrawableView(source: String?, container: LinearLayout) {
        val imageView = ImageView(context).apply {
            // The width is the whole screen width in pixels, not the parent's width. With
            // adjustViewBounds the height follows the image's aspect ratio, so on a 1080 px wide
            // screen a 2:1 image ends up 540 px tall.
            layoutParams = LinearLayout.LayoutParams(
                context.resources.displayMetrics.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL }
            adjustViewBounds = true
        }
        val requestManager = Glide.with(context)

        // Glide loads asynchronously and ties the request to this context's lifecycle, so the view
        // is added empty and shows the image once it is decoded.
        requestManager.load(source)
            .into(imageView)

        container.addView(imageView)
    }

    fun render() {
        val validRan = range ?: return

        // Clearing first stops repeated render calls from stacking duplicate cards.
        container.removeAllViews()

        // createCardLayout has already attached the card to container, so the text views below
        // appear as soon as they join the card.
        val fullDetailContainer = createCardLayout(
            adviceView = this,
            bgColorId = validRan.advices[0].colorInt
        )
        // Only the text parts of the first advice are shown here; images are skipped.
        for (item in validRan.advices[0].data) {
            when (item.displayType) {
                StressAdvice.DisplayType.TYPE_TEXT_TITLE -> {
                    item.getSourceInt()?.let {
                        addTitleText(
                            str = it,
                            container = fullDetailContainer,
                            isFullDetail = false
                        )
                    }
                }

                StressAdvice.DisplayType.TYPE_TEXT_CONTENT -> {
                    item.getSourceInt()?.let {
                        addContentText(
                            str = it, container = fullDetailContainer,
                            isFullDetail = false
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Builds a card in the renderer's `container`, using its `padding` and `context`.
     */
    companion object {
        fun createCardLayout(
            adviceView: StressAdviceRenderer,
            bgColorId: Int
        ): LinearLayout {
            val container = adviceView.container
            val linearLayout = LinearLayout(adviceView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A bottom margin of one padding separates stacked cards; with 16 px padding
                    // the gap is 16 px.
                    setMargins(
                        0, 0, 0, adviceView.padding
                    )
                }

                // Padding is full on the left, right and bottom but half on top. With 16 px that
                // gives 16/8/16/16, and the title's own padding/2 top padding brings its text to
                // one full padding, 8 + 8 = 16 px, below the card edge.
                setPadding(
                    adviceView.padding,
                    adviceView.padding / 2,
                    adviceView.padding,
                    adviceView.padding
                )

                orientation = LinearLayout.VERTICAL
            }

            container.addView(linearLayout)

            linearLayout.setBackgroundResource(R.drawable.bg_bubble)

            // The tint must follow setBackgroundResource because it applies to the drawable set
            // there; ?. skips tinting when no background is present.
            linearLayout.background?.setTint(bgColorId)
            return linearLayout
        }
    }
}
