/*
 * Holds the views of a LinearLayout-rooted item that pairs a checkbox with cards, an image and a
 * RecyclerView. It is built from views already found, each field keeps that reference, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import androidx.viewbinding.ViewBinding;

public final class SelectableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayoutCompat content1;

  @NonNull
  public final LinearLayoutCompat content2;

  /**
   * ivCheck is a CheckBox, so it holds its own checked state, which callers read and set through
   * this reference.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final CardView ivImage;

  @NonNull
  public final CardView ivImage1;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final FrameLayout llChecker;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CardView selected;

  @NonNull
  public final SizeTextView14Run txtLevel;

  /**
   * Three CardView parameters (ivImage, ivImage1, selected), two LinearLayoutCompat parameters and
   * two FrameLayout parameters share types. Passing them out of order still compiles but binds the
   * wrong views.
   */
  public SelectableListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayoutCompat content1, @NonNull LinearLayoutCompat content2,
      @NonNull CheckBox ivCheck, @NonNull CardView ivImage, @NonNull CardView ivImage1,
      @NonNull AppCompatImageView ivImg, @NonNull FrameLayout llChecker,
      @NonNull RecyclerView rv, @NonNull CardView selected, @NonNull SizeTextView14Run txtLevel) {
    this.rootView = rootView;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImg = ivImg;
    this.llChecker = llChecker;
    this.rv = rv;
    this.selected = selected;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
