/*
 * Toolbar built from the tool_bar_view layout. It inflates the layout, looks up four required
 * child views, wraps them in a binding and adds the inflated root as its child. Clicks on the
 * language and premium buttons go to the onLanguage and onRemoveAds callbacks, which callers
 * assign after construction. The setters below change the title, the flag image and the premium
 * visibility through the binding's properties.
 */
package com.torvozo.bloodpressurepro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28
import app.binding.ItemEmptyStateBinding
import extensions.hide
import androidx.viewbinding.ViewBindings

class ToolBarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    private val binding: ItemEmptyStateBinding
    var onLanguage: (() -> Unit)? = null
    var onRemoveAds: (() -> Unit)? = null

    init {

        // Inflated without a parent, so addView at the end attaches the root with this
        // FrameLayout's default layout params.
        val rootView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.tool_bar_view, null, false
            )
        // Each lookup throws through missingView when its id is absent, so a layout without these
        // views fails at construction.
        val btnLan = ViewBindings.findChildViewById(rootView, R.id.btn_lan) as ImageView?
            ?: throw missingView(rootView, R.id.btn_lan)
        val btnPremium = ViewBindings.findChildViewById(rootView, R.id.btn_premium) as FrameLayout?
            ?: throw missingView(rootView, R.id.btn_premium)
        val ivPremium = ViewBindings.findChildViewById(rootView, R.id.ivPremium) as ImageView?
            ?: throw missingView(rootView, R.id.ivPremium)
        val tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title) as SizeTextView28?
            ?: throw missingView(rootView, R.id.tv_title)
        binding = ItemEmptyStateBinding(
            rootView as ConstraintLayout, btnLan, btnPremium, ivPremium, tvTitle
        )

        Glide.with(context)
            .load(com.bloodpressuretracker.heartrate.healthly.R.drawable.ic_premium_sub)
            .into(ivPremium)
        // The callbacks are read when the click happens, and a click does nothing while its
        // callback is null.
        btnLan.setOnClickListener {
            onLanguage?.invoke()
        }
        btnPremium.setOnClickListener {
            onRemoveAds?.invoke()
        }

        addView(rootView)
    }

    // Thrown when the inflated layout lacks one of the required child views
    private fun missingView(rootView: View, id: Int): NullPointerException {
        return NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
    }

    /**
     * Glide loads the drawable asynchronously into the binding's iconView.
     */
    fun setFlagImage(@DrawableRes flag: Int) {
        Glide.with(context).load(flag).into(binding.iconView)
    }

    fun setTitle(title: String) {
        binding.messageText.text = title
    }

    fun setTitle(title: Int) {
        binding.messageText.setText(title)
    }

    /**
     * Uses the hide extension on the binding's iconContainer.
     */
    fun hidePremium() {
        binding.iconContainer.hide()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
