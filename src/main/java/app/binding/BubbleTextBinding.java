/*
 * Inflates a small text-bubble layout and keeps its root FrameLayout and content TextView,
 * checking along the way that a triangle image is also present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bloodpressuretracker.heartrate.healthly.R;

public final class BubbleTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  public BubbleTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleTextBinding inflate(@NonNull LayoutInflater inflater) {
    View root;
    // Inflated with no parent, so the root gets no parent layout params and the caller must attach
    // it.
    root = inflater.inflate(R.layout.item_text_bubble_new, null, false);
    // i tracks the id being checked. The triangle image is required but not kept as a field, and a
    // failure on either lookup reports whichever id i holds.
    int i = R.id.img_triangle;
    ImageView imgTriangle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.img_triangle);
    if (imgTriangle != null) {
      i = R.id.tv_content;
      TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_content);
      if (tvContent != null) {
        return new BubbleTextBinding((FrameLayout) root, tvContent);
      }
    }
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
