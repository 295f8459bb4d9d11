package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a stat card rooted at the CardView itself, with an icon, a value and a label. Value and
 * label use different text view types, so swapping them fails to compile.
 */
public final class ItemStatCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final SizeTextView14 valueText;

  @NonNull
  public final SizeTextView16 labelText;

  public ItemStatCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView iconView,
      @NonNull SizeTextView14 valueText, @NonNull SizeTextView16 labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
