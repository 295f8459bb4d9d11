/*
 * Shows one walkthrough page as a full-screen image. inflateBinding wraps the layout's image_bg
 * view in an ImageCardBinding, and loadBackground fills that view with Glide. loadBackground casts
 * binding to ImageCardBinding, so it relies on binding holding what inflateBinding returned. The
 * factory stores an optional image string under image_background, and loadBackground reads it back
 * to replace the bundled asset image.
 */
package app.walkthrough

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ImageCardBinding
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide

class WalkThoughtDetailFragment : BaseBindingFragment() {
    companion object {
        const val defaultIndex = 0
    }

    override fun loadBackground() {
        Glide.with(requireContext())
            .load("file:///android_asset/images/bg_wt_1.jpg")
            .into((binding as ImageCardBinding).ivImage)
        // The asset image is loaded first as the default, and a second load into the same view
        // replaces it. ?.let skips that second load when no image string was given.
        if (arguments != null) {
            requireArguments().getString("image_background")?.let { uri ->
                Glide.with(requireContext())
                    .load(uri)
                    .into((binding as ImageCardBinding).ivImage)
            }
        }
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_walk_thought_detail_new, null, false)
        // A missing image_bg view fails at once with its resource name, rather than leaving a null
        // image view for loadBackground.
        val ivImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_bg)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.image_bg)
            )
        return ImageCardBinding(view as ConstraintLayout, ivImage)
    }

    object WalkThoughtDetailFactory {
        fun newInstance(imageBackground: String?): WalkThoughtDetailFragment {
            val fragment = WalkThoughtDetailFragment()
            val bundle = Bundle()
            // putString accepts null, so newInstance(null) leaves getString returning null and the
            // asset image stays shown.
            bundle.putString("image_background", imageBackground)
            fragment.arguments = bundle
            return fragment
        }
    }
}
