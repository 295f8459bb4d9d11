/*
 * Inflates item_type_pressure and binds four children: ivQuestion, lnGroup, tvName, and the view
 * with id tvRuleOutPut, which is stored as tvRuleOutput. inflate takes a parent but never attaches
 * the root to it, so the caller is responsible for adding the returned view. The labeled block
 * records the id being checked, so the first missing one is named in the NullPointerException. A
 * root that is not a LinearLayout fails with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;

public final class TypePressureItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout lnGroup;

  @NonNull
  public final SizeTextView14Run tvName;

  @NonNull
  public final SizeTextView14 tvRuleOutput;

  public TypePressureItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQuestion, @NonNull LinearLayout lnGroup,
      @NonNull SizeTextView14Run tvName, @NonNull SizeTextView14 tvRuleOutput) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.lnGroup = lnGroup;
    this.tvName = tvName;
    this.tvRuleOutput = tvRuleOutput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TypePressureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params for the
    // root's layout_ attributes from that parent while leaving the view detached. If parent is
    // null, those attributes are dropped.
    View root = inflater.inflate(R.layout.item_type_pressure, parent, false);
    int id;
    // For example, if tvName is absent, ivQuestion and lnGroup have already been found, the break
    // leaves id equal to R.id.tvName, and the message names it.
    missingId: {
      id = R.id.ivQuestion;
      AppCompatImageView ivQuestion = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.lnGroup;
      LinearLayout lnGroup = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (lnGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      SizeTextView14Run tvName = (SizeTextView14Run) ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout id is spelled tvRuleOutPut, with a capital P, while the field is tvRuleOutput.
      // Renaming either side independently breaks the lookup or the references to the field.
      id = R.id.tvRuleOutPut;
      SizeTextView14 tvRuleOutput = (SizeTextView14) ViewBindings.findChildViewById(root, id);
      if (tvRuleOutput == null) {
        break missingId;
      }

      return new TypePressureItemBinding((LinearLayout) root, ivQuestion, lnGroup, tvName,
          tvRuleOutput);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
