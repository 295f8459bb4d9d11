/*
 * Binds a FrameLayout root with an icon, its frame, a content layout and five text views for
 * value, unit, title, minimum and maximum. Only bind is offered: it takes a view inflated
 * elsewhere, checks the children in a fixed order, and returns the binding once all eight are
 * present.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

public final class ItemStressCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout frameIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SizeTextView14 valueText;

    @NonNull
    public final SizeTextView14 unitText;

    @NonNull
    public final SizeTextView20 titleText;

    @NonNull
    public final SizeTextView14 minText;

    @NonNull
    public final SizeTextView14 maxText;

    /**
     * Stores the eight children and the root without any checks; bind is the path that verifies
     * each one exists.
     */
    public ItemStressCardBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView iconView, @NonNull FrameLayout frameIcon, @NonNull LinearLayout contentLayout, @NonNull SizeTextView14 valueText, @NonNull SizeTextView14 unitText, @NonNull SizeTextView20 titleText, @NonNull SizeTextView14 minText, @NonNull SizeTextView14 maxText) {
        this.root = root;
        this.iconView = iconView;
        this.frameIcon = frameIcon;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.unitText = unitText;
        this.titleText = titleText;
        this.minText = minText;
        this.maxText = maxText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Looks up every view of item_rangle_blood_sugar_new by id; a missing one throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ItemStressCardBinding bind(@NonNull View rootView) {
        // id keeps the id currently sought so the throw after the block can name it; for example,
        // if only maxText is absent, all seven earlier lookups pass and the message names
        // R.id.maxText.
        int id;
        missingId: {
            // findChildViewById searches below rootView, so a view nested deeper in the layout is
            // still found from the root.
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.frameIcon;
            FrameLayout frameIcon = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.valueText;
            SizeTextView14 valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.unitText;
            SizeTextView14 unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.titleText;
            SizeTextView20 titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.minText;
            SizeTextView14 minText = ViewBindings.findChildViewById(rootView, id);
            if (minText == null) {
                break missingId;
            }

            id = R.id.maxText;
            SizeTextView14 maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            // Reached only when no break occurred; the cast needs the root to be a FrameLayout, or
            // it throws ClassCastException.
            return new ItemStressCardBinding((FrameLayout) rootView, iconView, frameIcon,
                    contentLayout, valueText, unitText, titleText, minText, maxText);
        }
        // The id is resolved to its full resource name, so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
