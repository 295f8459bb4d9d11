package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the views of one checkable list item. This covers the check box, the
 * delete, edit and share actions, a note card and a nested record list.
 */
public final class CheckableListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final FrameLayout action2Frame;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout dateFrame;

  @NonNull
  public final AppCompatImageView actionDelete;

  @NonNull
  public final AppCompatImageView actionEdit;

  @NonNull
  public final AppCompatImageView actionShare;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A RecyclerView inside an item view. Any adapter or layout manager it needs is set separately
   * for each item.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final CardView noteFrame;

  @NonNull
  public final SizeTextView20 titleText;

  @NonNull
  public final SizeTextView16 date;

  @NonNull
  public final SizeTextView16 noteText;

  @NonNull
  public final SizeTextView14Run hintText;

  @NonNull
  public final SizeTextView16 timeText;

  /**
   * Positional arguments with repeated types. For example date, noteText and timeText are all
   * SizeTextView16, and the three actions are all AppCompatImageView. A swap at a call site
   * compiles silently, so the order here and at callers must match.
   */
  public CheckableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionFrame, @NonNull FrameLayout action2Frame,
      @NonNull CheckBox checkBox, @NonNull FrameLayout dateFrame,
      @NonNull AppCompatImageView actionDelete, @NonNull AppCompatImageView actionEdit,
      @NonNull AppCompatImageView actionShare, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recordList, @NonNull CardView noteFrame,
      @NonNull SizeTextView20 titleText, @NonNull SizeTextView16 date,
      @NonNull SizeTextView16 noteText, @NonNull SizeTextView14Run hintText,
      @NonNull SizeTextView16 timeText) {
    this.rootView = rootView;
    this.actionFrame = actionFrame;
    this.action2Frame = action2Frame;
    this.checkBox = checkBox;
    this.dateFrame = dateFrame;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
    this.actionShare = actionShare;
    this.contentLayout = contentLayout;
    this.recordList = recordList;
    this.noteFrame = noteFrame;
    this.titleText = titleText;
    this.date = date;
    this.noteText = noteText;
    this.hintText = hintText;
    this.timeText = timeText;
  }

  /**
   * The root is a LinearLayout, so the item is sized by whatever the list gives that view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
