/*
 * Binds item_home_tab, a FrameLayout holding an icon (item_icon) and a label (item_label), into
 * typed fields. inflate creates the view, adds it to parent by hand if asked, and then calls bind.
 * bind checks the two ids in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;

public final class ListItemIconBinding implements ViewBinding
{
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final AppCompatImageView itemIcon;
    @NonNull public final SizeTextView14Run itemLabel;

    public ListItemIconBinding(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView itemIcon, @NonNull SizeTextView14Run itemLabel)
    {
        this.rootLayout = rootLayout;
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    /**
     * Inflates one tab of the main screen's tab bar.
     */
    @NonNull
    public static ListItemIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater's own attach flag is always false, so the value returned is the tab's root
        // view, not the parent.
        View root = inflater.inflate(R.layout.item_home_tab, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemIconBinding bind(@NonNull View rootView)
    {
        int id;
        // id follows each lookup, so after a break it holds the missing view's id. With item_icon
        // present and item_label absent, id is R.id.item_label.
        missingId: {
            id = R.id.item_icon;
            AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }
            id = R.id.item_label;
            SizeTextView14Run itemLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }
            // The cast needs item_home_tab to have a FrameLayout root.
            return new ListItemIconBinding((FrameLayout) rootView, itemIcon, itemLabel);
        }
        // getResourceName gives the readable "package:id/name" form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
