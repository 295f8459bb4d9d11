/*
 * Inflates item_text_header_advice without a parent and binds its single text view, tv_content,
 * then casts the root to FrameLayout. inflate is the only factory. If tv_content is absent, it
 * throws a NullPointerException carrying the resource name instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class TextHeaderAdviceItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  public TextHeaderAdviceItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHeaderAdviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes have no container to build layout params
    // from. They apply only once the view is added elsewhere.
    View root = inflater.inflate(R.layout.item_text_header_advice, null, false);
    int id;
    id = R.id.tv_content;
    TextView tvContent = (TextView) ViewBindings.findChildViewById(root, id);
    if (tvContent == null) {
      id = R.id.tv_content;
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws a ClassCastException if the layout's root is not a FrameLayout.
    return new TextHeaderAdviceItemBinding((FrameLayout) root, tvContent);
  }
}
