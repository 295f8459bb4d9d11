/*
 * Binds item_settings, a ConstraintLayout with a divider, a text view and three included sections.
 * Each included section is found by its include id and then wrapped by that section's own
 * binding's bind method. inflate feeds into bind, which checks ids in a fixed order and throws on
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Mostly nested bindings for included layouts. The ad, advice and toolbar sections expose
 * their own views through those objects, not through fields here.
 */
public final class ItemSettingsBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ShimmerLayoutBinding layoutAd;
    @NonNull public final AdviceScrollBinding layoutAdvice;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvDataAdvice;
    /**
     * Typed as plain View, so any view class with the divider id satisfies the lookup.
     */
    @NonNull public final View divider;

    public ItemSettingsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShimmerLayoutBinding layoutAd,
            @NonNull AdviceScrollBinding layoutAdvice, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvDataAdvice, @NonNull View divider)
    {
        this.rootLayout = rootLayout;
        this.layoutAd = layoutAd;
        this.layoutAdvice = layoutAdvice;
        this.toolbar = toolbar;
        this.tvDataAdvice = tvDataAdvice;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Attaching is never delegated to the inflater; when attachToParent is true, parent must
        // be non-null for the next line.
        View root = inflater.inflate(R.layout.item_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsBinding bind(@NonNull View rootView)
    {
        int id;
        missingId: {
            // divider is checked first even though it is the constructor's last argument. The
            // check order decides which id the exception names when several are missing.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.layoutAd;
            // An include's id is carried by the included layout's root, so this lookup returns
            // that root for the nested bind on the next step.
            View layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }
            // If ShimmerLayoutBinding.bind throws for its own missing children, that exception
            // leaves this method unchanged instead of going through the missingId path below.
            ShimmerLayoutBinding layoutAd = ShimmerLayoutBinding.bind(layoutAdView);

            id = R.id.layoutAdvice;
            View layoutAdviceView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdviceView == null) {
                break missingId;
            }
            // The advice section is wrapped the same way. It is bound only after the ad section
            // has passed.
            AdviceScrollBinding layoutAdvice = AdviceScrollBinding.bind(layoutAdviceView);

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            id = R.id.tvDataAdvice;
            TextView tvDataAdvice = ViewBindings.findChildViewById(rootView, id);
            if (tvDataAdvice == null) {
                break missingId;
            }

            // Reached only after all five lookups and three nested binds succeed. The cast needs
            // item_settings to have a ConstraintLayout root.
            return new ItemSettingsBinding((ConstraintLayout) rootView, layoutAd, layoutAdvice, toolbar, tvDataAdvice, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
