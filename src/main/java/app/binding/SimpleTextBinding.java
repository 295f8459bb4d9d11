package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a LinearLayout root holding txtType. Both references are final and set once.
 */
public final class SimpleTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SizeTextView14 txtType;

  public SimpleTextBinding(@NonNull LinearLayout rootView, @NonNull SizeTextView14 txtType) {
    this.rootView = rootView;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
