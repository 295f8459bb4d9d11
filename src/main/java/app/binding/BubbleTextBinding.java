package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * View references for the text bubble layout. Only tvContent is kept; img_triangle is checked but
 * not stored.
 */
public final class BubbleTextBinding implements h3.a_2 {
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

  /**
   * Throws NullPointerException naming the first missing view when img_triangle or tv_content is
   * not in the layout.
   */
  @NonNull
  public static BubbleTextBinding inflate(@NonNull LayoutInflater inflater) {
    View root;
    // With a null parent and attach false, the root is returned unattached and its XML layout
    // params are not applied.
    root = inflater.inflate(R.layout.item_text_bubble_new, null, false);
    // i always holds the id being checked, so the exception names the view that failed.
    int i = R.id.img_triangle;
    ImageView imgTriangle = (ImageView) h3.b_2.a(R.id.img_triangle, root);
    if (imgTriangle != null) {
      i = R.id.tv_content;
      TextView tvContent = (TextView) h3.b_2.a(R.id.tv_content, root);
      if (tvContent != null) {
        // The layout's top-level view must be a FrameLayout, or this cast throws
        // ClassCastException.
        return new BubbleTextBinding((FrameLayout) root, tvContent);
      }
    }
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
