/*
 * Bundles a LinearLayout root and eleven typed children into one ViewBinding. The children include
 * two CardViews, three FrameLayouts, a check box, a RecyclerView and two text views. The
 * constructor is the only way in and stores each reference unchanged; getRoot returns the root.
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
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;

public final class SelectableListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout selectionFrame;

  @NonNull
  public final CheckBox checkBox;

  /**
   * cardView and cardContainer are both CardViews, and frameStart and frameEnd are both
   * FrameLayouts. Swapping same-typed constructor arguments compiles and binds the wrong view
   * without any error.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final SizeTextView16 titleText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final SizeTextView14Run subtitleText;

  /**
   * No view is searched for or validated here. The caller must pass views from one inflated tree,
   * in exactly this order.
   */
  public SelectableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout selectionFrame, @NonNull CheckBox checkBox, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout frameStart,
      @NonNull FrameLayout frameEnd, @NonNull RecyclerView recyclerView,
      @NonNull CardView cardContainer, @NonNull SizeTextView16 titleText,
      @NonNull AppCompatImageView arrowImage, @NonNull SizeTextView14Run subtitleText) {
    this.rootView = rootView;
    this.selectionFrame = selectionFrame;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.imageView = imageView;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.recyclerView = recyclerView;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
