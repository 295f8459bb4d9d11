/*
 * Holds a ConstraintLayout root with a title text and a RecyclerView of records; it only stores
 * the views it is given and returns the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18;

public final class ItemListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SizeTextView18 titleText;

    @NonNull
    public final RecyclerView recordList;

    /**
     * The caller supplies all three views, and because the fields are final they cannot be swapped
     * later.
     */
    public ItemListBinding(@NonNull ConstraintLayout root, @NonNull SizeTextView18 titleText, @NonNull RecyclerView recordList) {
        this.root = root;
        this.titleText = titleText;
        this.recordList = recordList;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
