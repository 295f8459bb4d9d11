/*
 * Binds an item layout of two icons, two text views and a title text under a constraint root,
 * looking up resource ids whose names differ from the field names. bind checks six ids in turn and
 * stops at the first missing one, reporting it by resource name. Otherwise it wraps the found
 * views in a new binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReminderBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconReminder;

    @NonNull
    public final AppCompatImageView iconSwitch;

    @NonNull
    public final SizeTextView16 nextTimeText;

    @NonNull
    public final SizeTextView16 repeatTimeText;

    @NonNull
    public final SizeTextView20Run titleText;

    public ItemReminderBinding2(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconReminder, @NonNull AppCompatImageView iconSwitch,
            @NonNull SizeTextView16 nextTimeText, @NonNull SizeTextView16 repeatTimeText,
            @NonNull SizeTextView20Run titleText) {
        this.rootView = rootView;
        this.iconReminder = iconReminder;
        this.iconSwitch = iconSwitch;
        this.nextTimeText = nextTimeText;
        this.repeatTimeText = repeatTimeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Maps layout ids to fields: iv_reminder to iconReminder, switch_enable_reminder to
     * iconSwitch, tv_next_time to nextTimeText, tv_repeat_time to repeatTimeText, and tv_title to
     * titleText.
     */
    @NonNull
    public static ItemReminderBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // A missing guideline1 fails binding just as a missing view would, and it is checked
            // before any other id.
            id = R.id.guideline1;
            // The explicit cast runs before the null check: a view of another class under this id
            // throws ClassCastException, while a null passes through the cast.
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_reminder;
            AppCompatImageView ivReminder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReminder == null) {
                break missingId;
            }

            id = R.id.switch_enable_reminder;
            // This view is typed AppCompatImageView here, so only image view methods are reachable
            // through iconSwitch.
            AppCompatImageView switchEnableReminder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (switchEnableReminder == null) {
                break missingId;
            }

            id = R.id.tv_next_time;
            SizeTextView16 tvNextTime = (SizeTextView16) ViewBindings.findChildViewById(rootView, id);
            if (tvNextTime == null) {
                break missingId;
            }

            id = R.id.tv_repeat_time;
            SizeTextView16 tvRepeatTime = (SizeTextView16) ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            SizeTextView20Run tvTitle = (SizeTextView20Run) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ivReminder and switchEnableReminder fill iconReminder and iconSwitch in that order;
            // both are AppCompatImageView, so swapping them would compile. The root cast runs only
            // after all lookups succeed.
            return new ItemReminderBinding2((ConstraintLayout) rootView, ivReminder,
                    switchEnableReminder, tvNextTime, tvRepeatTime, tvTitle);
        }
        // With tv_title absent, for example, id still holds R.id.tv_title and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
