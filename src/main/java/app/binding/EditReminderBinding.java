/*
 * Inflates the activity_edit_reminder_new layout and collects its child views into one immutable
 * holder. inflate looks each id up in a fixed sequence and stops at the first one that is absent,
 * throwing an exception that names it; only when every lookup succeeds does it call the
 * constructor, so inflate never returns a binding with a missing view. The included layout_ad
 * subtree is handed to IncludeAdBinding.bind, and the resulting nested binding is stored alongside
 * the plain views. getRoot exposes the ConstraintLayout root so the caller can use it as the
 * screen's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under bg_content; typed as a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View background;

  /**
   * Found under btn_add_time; the other button fields also come from btn_ ids, while inputs come
   * from edt_, lists from rv_, radios from rb_ and texts from tv_ ids.
   */
  @NonNull
  public final LinearLayoutCompat addTimeButton;

  @NonNull
  public final RotationImageView backButton;

  @NonNull
  public final CardView endTimeButton;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final SizeTextView20 saveButton;

  @NonNull
  public final CardView startTimeButton;

  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A nested binding built from the view found under layout_ad, not a view itself.
   */
  @NonNull
  public final IncludeAdBinding adLayout;

  /**
   * neverRadio and onRadio come from rb_never and rb_on; this class does not link them, so whether
   * checking one unchecks the other depends on their parent in the layout.
   */
  @NonNull
  public final RadioButton neverRadio;

  @NonNull
  public final RadioButton onRadio;

  /**
   * repeatTimeList comes from rv_repeat_time and timeList from rv_times; both are RecyclerViews,
   * so passing them to the constructor in swapped order compiles without error.
   */
  @NonNull
  public final RecyclerView repeatTimeList;

  @NonNull
  public final RecyclerView timeList;

  /**
   * descCountText and titleCountText come from tv_des_count and tv_title_count; they share one
   * type with the other SizeTextView16 fields, so argument position is all that keeps them apart.
   */
  @NonNull
  public final SizeTextView16 descCountText;

  @NonNull
  public final SizeTextView16 endTimeText;

  @NonNull
  public final SizeTextView20 nameText;

  @NonNull
  public final SizeTextView16 startTimeText;

  @NonNull
  public final SizeTextView16 titleCountText;

  public EditReminderBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull LinearLayoutCompat addTimeButton, @NonNull RotationImageView backButton,
      @NonNull CardView endTimeButton, @NonNull ImageView removeButton,
      @NonNull SizeTextView20 saveButton, @NonNull CardView startTimeButton,
      @NonNull AppCompatEditText descriptionInput, @NonNull AppCompatEditText titleInput,
      @NonNull AppCompatImageView imageView, @NonNull IncludeAdBinding adLayout,
      @NonNull RadioButton neverRadio, @NonNull RadioButton onRadio,
      @NonNull RecyclerView repeatTimeList, @NonNull RecyclerView timeList,
      @NonNull SizeTextView16 descCountText, @NonNull SizeTextView16 endTimeText,
      @NonNull SizeTextView20 nameText, @NonNull SizeTextView16 startTimeText,
      @NonNull SizeTextView16 titleCountText) {
    this.rootView = rootView;
    this.background = background;
    this.addTimeButton = addTimeButton;
    this.backButton = backButton;
    this.endTimeButton = endTimeButton;
    this.removeButton = removeButton;
    this.saveButton = saveButton;
    this.startTimeButton = startTimeButton;
    this.descriptionInput = descriptionInput;
    this.titleInput = titleInput;
    this.imageView = imageView;
    this.adLayout = adLayout;
    this.neverRadio = neverRadio;
    this.onRadio = onRadio;
    this.repeatTimeList = repeatTimeList;
    this.timeList = timeList;
    this.descCountText = descCountText;
    this.endTimeText = endTimeText;
    this.nameText = nameText;
    this.startTimeText = startTimeText;
    this.titleCountText = titleCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only this no-parent form exists: the layout is inflated with a null parent and attachToParent
   * false, so the root is detached and the layout_width and layout_height on the XML root are
   * ignored; a container it is later added to applies its own default params.
   */
  @NonNull
  public static EditReminderBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_edit_reminder_new, null, false);
    // Holds the id of the lookup in progress; when a lookup yields null the chain falls through
    // with viewId still naming that id, which the error message then reports.
    int viewId;
    viewId = R.id.bg_content;
    // Each step sets viewId, looks the view up beneath root, and nests the next step inside its
    // null check, so the order of these steps is the order in which absences are detected.
    View background = ViewBindings.findChildViewById(root, R.id.bg_content);
    if (background != null) {
      viewId = R.id.btn_add_time;
      LinearLayoutCompat addTimeButton = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.btn_add_time);
      if (addTimeButton != null) {
        viewId = R.id.btn_back;
        RotationImageView backButton = (RotationImageView) ViewBindings.findChildViewById(root, R.id.btn_back);
        if (backButton != null) {
          viewId = R.id.btn_edit_image;
          AppCompatImageView btn_edit_image = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.btn_edit_image);
          if (btn_edit_image != null) {
            viewId = R.id.btn_end_time;
            CardView endTimeButton = (CardView) ViewBindings.findChildViewById(root, R.id.btn_end_time);
            if (endTimeButton != null) {
              viewId = R.id.btn_remove;
              ImageView removeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_remove);
              if (removeButton != null) {
                viewId = R.id.btn_save;
                SizeTextView20 saveButton = (SizeTextView20) ViewBindings.findChildViewById(root, R.id.btn_save);
                if (saveButton != null) {
                  viewId = R.id.btn_start_time;
                  CardView startTimeButton = (CardView) ViewBindings.findChildViewById(root, R.id.btn_start_time);
                  if (startTimeButton != null) {
                    viewId = R.id.cv_image;
                    CardView cv_image = (CardView) ViewBindings.findChildViewById(root, R.id.cv_image);
                    if (cv_image != null) {
                      viewId = R.id.edt_des;
                      AppCompatEditText descriptionInput = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.edt_des);
                      if (descriptionInput != null) {
                        viewId = R.id.edt_title;
                        AppCompatEditText titleInput = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.edt_title);
                        if (titleInput != null) {
                          viewId = R.id.iv_image;
                          AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_image);
                          if (imageView != null) {
                            viewId = R.id.layout_ad;
                            View layout_ad = ViewBindings.findChildViewById(root, R.id.layout_ad);
                            if (layout_ad != null) {
                              // The nested binding is created right after layout_ad is found,
                              // before any later id is checked, so its work is already done if a
                              // later lookup fails and the exception is thrown.
                              IncludeAdBinding adLayout = IncludeAdBinding.bind(layout_ad);
                              viewId = R.id.layout_header;
                              ConstraintLayout layout_header = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layout_header);
                              if (layout_header != null) {
                                viewId = R.id.rb_never;
                                RadioButton neverRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.rb_never);
                                if (neverRadio != null) {
                                  viewId = R.id.rb_on;
                                  RadioButton onRadio = (RadioButton) ViewBindings.findChildViewById(root, R.id.rb_on);
                                  if (onRadio != null) {
                                    viewId = R.id.rv_repeat_time;
                                    RecyclerView repeatTimeList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_repeat_time);
                                    if (repeatTimeList != null) {
                                      viewId = R.id.rv_times;
                                      RecyclerView timeList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_times);
                                      if (timeList != null) {
                                        viewId = R.id.tv_des_count;
                                        SizeTextView16 descCountText = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tv_des_count);
                                        if (descCountText != null) {
                                          viewId = R.id.tv_end_time;
                                          SizeTextView16 endTimeText = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tv_end_time);
                                          if (endTimeText != null) {
                                            viewId = R.id.tv_name;
                                            SizeTextView20 nameText = (SizeTextView20) ViewBindings.findChildViewById(root, R.id.tv_name);
                                            if (nameText != null) {
                                              viewId = R.id.tv_start_time;
                                              SizeTextView16 startTimeText = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tv_start_time);
                                              if (startTimeText != null) {
                                                viewId = R.id.tv_title_count;
                                                SizeTextView16 titleCountText = (SizeTextView16) ViewBindings.findChildViewById(root, R.id.tv_title_count);
                                                if (titleCountText != null) {
                                                  // Reached only when all lookups succeeded; the cast
                                                  // fails with ClassCastException if the layout's root
                                                  // element is not a ConstraintLayout.
                                                  return new EditReminderBinding((ConstraintLayout) root, background, addTimeButton, backButton, endTimeButton, removeButton, saveButton, startTimeButton, descriptionInput, titleInput, imageView, adLayout, neverRadio, onRadio, repeatTimeList, timeList, descCountText, endTimeText, nameText, startTimeText, titleCountText);
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returned null. Example: if every view up to rb_never exists but
    // rb_on does not, viewId is R.id.rb_on here, and getResourceName yields the package:type/entry
    // name ending in rb_on, which closes the message.
    String resourceName = root.getResources().getResourceName(viewId);
    // Throws rather than returning null, so callers never receive a binding with absent views; the
    // message text is the only clue to which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
