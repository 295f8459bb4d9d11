package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a heart rate card: an image, a card, a subtitle and a value text. getRoot returns the same
 * ConstraintLayout passed to the constructor.
 */
public final class HeartRateCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SizeTextView14 subtitleText;

  @NonNull
  public final SizeTextView20 valueText;

  public HeartRateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull CardView cardView,
      @NonNull SizeTextView14 subtitleText, @NonNull SizeTextView20 valueText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
