/*
 * Holds the views of a reading detail panel: a value text, date and time texts, an icon, a title,
 * a content layout and four nested ThreeValueBinding groups. It has no inflate or bind method, so
 * a caller must build each nested binding and pass every view to the constructor. getRoot returns
 * rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

public final class ReadingDetailBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final SizeTextView20 valueText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final SizeTextView14 dateText;
    @NonNull public final SizeTextView14 timeText;
    @NonNull public final AppCompatImageView iconImage;
    /**
     * The four stat fields are whole nested bindings, not single views. Each gives access to its
     * own group's views through its own fields.
     */
    @NonNull public final ThreeValueBinding statLeft;
    @NonNull public final ThreeValueBinding statCenter;
    @NonNull public final ThreeValueBinding statRight;
    @NonNull public final ThreeValueBinding statExtra;
    /**
     * The title is a SizeTextView16, while valueText is a SizeTextView20 and the date and time
     * texts are SizeTextView14.
     */
    @NonNull public final SizeTextView16 titleText;

    public ReadingDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull SizeTextView20 valueText, @NonNull ConstraintLayout contentLayout,
            @NonNull SizeTextView14 dateText, @NonNull SizeTextView14 timeText,
            @NonNull AppCompatImageView iconImage, @NonNull ThreeValueBinding statLeft,
            @NonNull ThreeValueBinding statCenter, @NonNull ThreeValueBinding statRight,
            @NonNull ThreeValueBinding statExtra, @NonNull SizeTextView16 titleText)
    {
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.iconImage = iconImage;
        this.statLeft = statLeft;
        this.statCenter = statCenter;
        this.statRight = statRight;
        this.statExtra = statExtra;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        // Returns the outer ConstraintLayout, not contentLayout.
        return rootLayout;
    }
}
