/*
 * Inflates item_pair and binds its FrameLayout root with a left and a right text view. Both
 * inflate overloads end in bind, which finds each child by id and throws NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class ItemPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SizeTextView16 leftText;

    @NonNull
    public final SizeTextView16 rightText;

    public ItemPairBinding(@NonNull FrameLayout root, @NonNull SizeTextView16 leftText, @NonNull SizeTextView16 rightText) {
        this.root = root;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemPairBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the view stays detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value for bind; the addView below
        // does the attaching when asked.
        View root = inflater.inflate(R.layout.item_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPairBinding bind(@NonNull View rootView) {
        // id is set before each lookup; for example, when leftText exists but rightText does not,
        // id ends at R.id.rightText and that name appears in the message.
        int id = R.id.leftText;
        SizeTextView16 leftText = ViewBindings.findChildViewById(rootView, id);
        if (leftText != null) {
            id = R.id.rightText;
            SizeTextView16 rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText != null) {
                return new ItemPairBinding((FrameLayout) rootView, leftText, rightText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
