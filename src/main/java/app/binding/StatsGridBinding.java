/*
 * Abstract data-binding base for a layout with an ad frame and eight value text views, each stored
 * once in the constructor. Being abstract, it is used only through a subclass that implements the
 * ViewDataBinding binding steps.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

public abstract class StatsGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final SizeTextView36 tvValue1;

  @NonNull
  public final SizeTextView36 tvValue2;

  @NonNull
  public final SizeTextView36 tvValue3;

  @NonNull
  public final SizeTextView36 tvValue4;

  @NonNull
  public final SizeTextView36 tvValue5;

  @NonNull
  public final SizeTextView36 tvValue6;

  @NonNull
  public final SizeTextView36 tvValue7;

  @NonNull
  public final SizeTextView36 tvValue8;

  public StatsGridBinding(Object _bindingComponent, View _root,
      FrameLayout frameAd, SizeTextView36 tvValue1, SizeTextView36 tvValue2,
      SizeTextView36 tvValue3, SizeTextView36 tvValue4, SizeTextView36 tvValue5,
      SizeTextView36 tvValue6, SizeTextView36 tvValue7, SizeTextView36 tvValue8) {
    // The third argument tells ViewDataBinding how many observable fields this binding tracks
    // locally. Here it is 8, which sizes its table of field listeners.
    super(_bindingComponent, _root, 8);
    this.frameAd = frameAd;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
  }
}
