package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one record row. Every reference is final and set once in the constructor.
 */
public final class ItemRecordBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final SizeTextView14 titleText;

    @NonNull
    public final SizeTextView14 subtitleText;

    @NonNull
    public final RecyclerView recordList;

    public ItemRecordBinding2(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
            @NonNull SizeTextView14 titleText, @NonNull SizeTextView14 subtitleText,
            @NonNull RecyclerView recordList) {
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recordList = recordList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
