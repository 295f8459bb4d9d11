/*
 * Bundles ten view references, a LinearLayout root and nine children of mixed types, into one
 * ViewBinding that is filled only through its constructor. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

public final class SelectableCompactItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * frameA, frameB and frameC are separate FrameLayout fields. The constructor takes checkBox
   * between frameB and frameC, so argument order must follow the signature.
   */
  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SizeTextView20 valueText;

  @NonNull
  public final SizeTextView14Run labelText;

  public SelectableCompactItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull CheckBox checkBox, @NonNull FrameLayout frameC,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull CardView cardView, @NonNull SizeTextView20 valueText,
      @NonNull SizeTextView14Run labelText) {
    this.rootView = rootView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.checkBox = checkBox;
    this.frameC = frameC;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
