/*
 * Inflates heart_rate_card and exposes a card, an image and two text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere. bind looks the four children up by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static HeartRateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.heart_rate_card, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: cardView, imageView, subtitleText, valueText. The id
      // variable ends on the first one found missing.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SizeTextView14 subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      SizeTextView20 valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The constructor takes imageView before cardView, the reverse of the lookup order, so
      // positional arguments must follow the constructor signature.
      return new HeartRateCardBinding((ConstraintLayout) rootView, imageView, cardView, subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
