/*
 * Holds direct references to the four views of an ad panel: a root ConstraintLayout, a title text
 * view, an inner ConstraintLayout and a FrameLayout. It has no inflate or bind method, so whoever
 * builds it must find all four views first and pass them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

public final class AdLayoutBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final SizeTextView20 adTitle;
    @NonNull public final ConstraintLayout adContent;
    @NonNull public final FrameLayout adFrame;

    public AdLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull SizeTextView20 adTitle,
            @NonNull ConstraintLayout adContent, @NonNull FrameLayout adFrame)
    {
        this.rootLayout = rootLayout;
        this.adTitle = adTitle;
        this.adContent = adContent;
        this.adFrame = adFrame;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
