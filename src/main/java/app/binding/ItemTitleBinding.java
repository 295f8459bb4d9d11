package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one title text under a ConstraintLayout root. getRoot exposes the same root as a plain
 * View.
 */
public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView18 titleText;

  public ItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView18 titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
