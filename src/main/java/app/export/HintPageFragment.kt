/*
 * Shows one page of the print hint, chosen by the page number in the arguments. Page 0 shows a
 * static image with its caption, and pages 1 to 3 show a looping Lottie animation from the assets
 * with the caption hidden.
 */
package app.export

import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.binding.LottieTextBinding
import com.airbnb.lottie.LottieDrawable
import com.bloodpressuretracker.heartrate.healthly.R

class HintPageFragment : HiltDialogBase<LottieTextBinding>() {
    override fun createBinding() = LottieTextBinding.inflate(layoutInflater)

    override fun onInitViews() {
        // Missing arguments or a missing key both give 0, the static page; a number outside 0 to 3
        // matches no branch and leaves the layout's defaults.
        val page = arguments?.getInt("page") ?: 0
        when (page) {
            0 -> {
                (binding as LottieTextBinding).animationView.setImageResource(R.drawable.bg_print_guide_wifi)
                (binding as LottieTextBinding).tvText.setVisibility(View.VISIBLE)
            }
            // The repeat count of LottieDrawable.INFINITE keeps the animation looping while the
            // page is shown.
            1 -> {
                (binding as LottieTextBinding).animationView.setAnimation("guide 1.json")
                (binding as LottieTextBinding).animationView.setRepeatCount(LottieDrawable.INFINITE)
                (binding as LottieTextBinding).animationView.playAnimation()
                (binding as LottieTextBinding).tvText.setVisibility(View.GONE)
            }
            2 -> {
                (binding as LottieTextBinding).animationView.setAnimation("guide 2.json")
                (binding as LottieTextBinding).animationView.setRepeatCount(LottieDrawable.INFINITE)
                (binding as LottieTextBinding).animationView.playAnimation()
                (binding as LottieTextBinding).tvText.setVisibility(View.GONE)
            }
            3 -> {
                (binding as LottieTextBinding).animationView.setAnimation("guide 3.json")
                (binding as LottieTextBinding).animationView.setRepeatCount(LottieDrawable.INFINITE)
                (binding as LottieTextBinding).animationView.playAnimation()
                (binding as LottieTextBinding).tvText.setVisibility(View.GONE)
            }
        }
    }

    override fun onInitData() { /* no-op */ }

    override fun onInitObservers() { /* no-op */ }

    companion object Factory {
        /**
         * The page goes into the arguments bundle rather than a field so the framework restores it
         * when the fragment is recreated.
         */
        fun newInstance(page: Int): HintPageFragment =
            HintPageFragment().apply {
                arguments = bundleOf("page" to page)
            }
    }
}
