package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a record list plus the title and text views shown with it, all under one FrameLayout root.
 */
public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SizeTextView28 emptyTitle;

  @NonNull
  public final SizeTextView16 emptyText;

  /**
   * Stores all four references as given, with no null check.
   */
  public ListEmptyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recordList,
      @NonNull SizeTextView28 emptyTitle, @NonNull SizeTextView16 emptyText) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.emptyTitle = emptyTitle;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
