package extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

/**
 * [hide] - make element visibility = View.GONE
 */
fun View.hide() {
    this.visibility = View.GONE
}




/**
 * [invisible] - make element visibility = View.INVISIBLE
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * [onAvoidDoubleClick] - create click listener with prevention of double clicks
 * @param onClick - called with this view
 */
fun View.onAvoidDoubleClick(onClick: (View) -> Unit) {
    this.setOnClickListener {
        // onClick runs first, then the view ignores clicks for 600 ms. If onClick throws, the view
        // is not disabled.
        onClick(this)
        this.isClickable = false
        this.postDelayed(Runnable { this.isClickable = true }, 600L)
    }
}

/**
 * [setTint] - change image tint
 * @param colorId - color resource id, used as a color value if it cannot be resolved
 */
fun ImageView.setTint(colorId: Int) {
    try {
        androidx.core.widget.ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(this.context.getColorCompat(colorId))
        )
    } catch (e: Exception) {
        // Reached when colorId does not resolve as a color resource; the number is then used as an
        // ARGB color.
        androidx.core.widget.ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(colorId))
    }
}







/**
 * [show] - make element visibility = View.VISIBLE
 */
fun View.show() { this.visibility = View.VISIBLE }

/**
 * [setDebouncedClickListener] - click listener that ignores repeated clicks, see [onAvoidDoubleClick]
 */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) = onAvoidDoubleClick(onClick)

/**
 * [visible] - make element visibility = View.VISIBLE
 */
fun View.visible() = show()

/**
 * [gone] - make element visibility = View.GONE
 */
fun View.gone() = hide()
