/*
 * Inflates the list_empty layout and binds its FrameLayout root together with a RecyclerView and
 * two text views, failing with a NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

import androidx.viewbinding.ViewBinding;

public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SizeTextView28 emptyTitle;

  @NonNull
  public final SizeTextView16 emptyText;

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

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back. parent only contributes
    // LayoutParams, and addView does the attaching.
    View root = inflater.inflate(R.layout.list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run emptyText, emptyTitle, recordList, the reverse of the constructor's order, and
      // only this order decides which id is reported. Example: if emptyText and recordList are
      // both absent, the message names emptyText.
      id = R.id.emptyText;
      SizeTextView16 emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      SizeTextView28 emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // Arguments are passed by name, so the reversed lookup order does not change which field
      // gets which view. The root must be a FrameLayout for the cast.
      return new ListEmptyBinding((FrameLayout) rootView, recordList, emptyTitle, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
