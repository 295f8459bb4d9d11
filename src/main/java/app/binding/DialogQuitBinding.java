/*
 * Holds direct references to the views of a dialog layout: a frame root, two text views and a
 * native ad template, so callers reach them without looking up ids. The constructor only stores
 * its arguments, and getRoot returns the frame so the whole layout can be placed at once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.base.ads.native_ad.QuitNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;

public final class DialogQuitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SizeTextView16 textConfirm;

    @NonNull
    public final SizeTextView16 textCancel;

    @NonNull
    public final QuitNativeTemplate nativeAdView;

    /**
     * textConfirm and textCancel have the same type, so passing them in swapped order still
     * compiles and binds each field to the wrong view.
     */
    public DialogQuitBinding(@NonNull FrameLayout rootView, @NonNull SizeTextView16 textConfirm,
            @NonNull SizeTextView16 textCancel, @NonNull QuitNativeTemplate nativeAdView) {
        this.rootView = rootView;
        this.textConfirm = textConfirm;
        this.textCancel = textCancel;
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
