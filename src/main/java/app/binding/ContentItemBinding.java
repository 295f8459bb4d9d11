/*
 * Inflates item_content_new and exposes its root LinearLayout and its single required header text
 * view, tv_header. A parent may be passed only so the inflater can size the root. The view is
 * never attached here. The lookup happens once at inflation, so later code can use headerText
 * without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;

import androidx.viewbinding.ViewBindings;

public final class ContentItemBinding implements ViewBinding
{
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final SizeTextView14 headerText;

    public ContentItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull SizeTextView14 headerText)
    {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent)
    {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent's type while leaving the view detached. A list adapter, for example, must add
        // the row itself.
        View root = inflater.inflate(R.layout.item_content_new, parent, false);
        // Looks up the required child view by its id inside the inflated root
        SizeTextView14 headerText = (SizeTextView14) ViewBindings.findChildViewById(root, R.id.tv_header);
        // When tv_header is absent, the method throws before any binding exists, and the message
        // gives the full resource name of the missing id.
        if (headerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(R.id.tv_header));
        }
        // The cast assumes item_content_new has a LinearLayout as its root; another root type
        // throws ClassCastException.
        return new ContentItemBinding((LinearLayout) root, headerText);
    }
}
