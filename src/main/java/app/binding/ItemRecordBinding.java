package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Holds all sixteen views of a record item. The nested ad include is kept as its own binding.
 */
public final class ItemRecordBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final FrameLayout frameStatus;

    @NonNull
    public final AppCompatImageView iconEdit;

    @NonNull
    public final AppCompatImageView iconDelete;

    @NonNull
    public final AppCompatImageView iconShare;

    @NonNull
    public final IncludeAdBinding adLayout;

    @NonNull
    public final FrameLayout frameAd;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final CardView secondaryCard;

    @NonNull
    public final SizeTextView20 titleText;

    @NonNull
    public final SizeTextView14Run leftText;

    @NonNull
    public final SizeTextView14Run rightText;

    /**
     * Many parameters share a type: three image views, two cards, three frame layouts and a pair
     * of text views. A swapped argument still compiles and only shows up as wrong views at run
     * time, so keep this order matching the fields.
     */
    public ItemRecordBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameTop, @NonNull CheckBox selectCheckBox, @NonNull CardView cardContainer, @NonNull FrameLayout frameStatus, @NonNull AppCompatImageView iconEdit, @NonNull AppCompatImageView iconDelete, @NonNull AppCompatImageView iconShare, @NonNull IncludeAdBinding adLayout, @NonNull FrameLayout frameAd, @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView recordList, @NonNull CardView secondaryCard, @NonNull SizeTextView20 titleText, @NonNull SizeTextView14Run leftText, @NonNull SizeTextView14Run rightText) {
        this.root = root;
        this.frameTop = frameTop;
        this.selectCheckBox = selectCheckBox;
        this.cardContainer = cardContainer;
        this.frameStatus = frameStatus;
        this.iconEdit = iconEdit;
        this.iconDelete = iconDelete;
        this.iconShare = iconShare;
        this.adLayout = adLayout;
        this.frameAd = frameAd;
        this.layoutContent = layoutContent;
        this.recordList = recordList;
        this.secondaryCard = secondaryCard;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
