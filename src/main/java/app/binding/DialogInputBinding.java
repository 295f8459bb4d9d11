/*
 * Wraps the views of the set-reminder dialog layout so callers reach them through typed final
 * fields instead of repeated lookups. A caller either calls inflate, which builds the layout with
 * no parent and hands it to bind, or passes an already inflated root straight to bind. bind
 * resolves fourteen child views by resource ID, one after another, and builds the holder only once
 * every lookup has succeeded. getRoot then returns the outer ConstraintLayout for the caller to
 * attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class DialogInputBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the inflated layout; bind gets it by casting rootView itself, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Each of the other fields holds the view bind found under the resource ID it checked for that
     * slot, e.g. contentLayout comes from btn_add_time and systolicInput from edt_des; when the
     * layout changes, keep each ID and its declared type matched.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final CardView inputCard;

    @NonNull
    public final SizeTextView20Run titleText;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final AppCompatEditText systolicInput;

    @NonNull
    public final AppCompatEditText diastolicInput;

    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final SizeTextView16 firstLabel;

    @NonNull
    public final SizeTextView16 secondLabel;

    @NonNull
    public final SizeTextView16 thirdLabel;

    @NonNull
    public final SizeTextView16 fourthLabel;

    public DialogInputBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull LinearLayoutCompat contentLayout,
        @NonNull CardView inputCard,
        @NonNull SizeTextView20Run titleText,
        @NonNull CardView secondCard,
        @NonNull AppCompatEditText systolicInput,
        @NonNull AppCompatEditText diastolicInput,
        @NonNull RadioButton maleRadio,
        @NonNull RadioButton femaleRadio,
        @NonNull RecyclerView listView,
        @NonNull RecyclerView historyList,
        @NonNull SizeTextView16 firstLabel,
        @NonNull SizeTextView16 secondLabel,
        @NonNull SizeTextView16 thirdLabel,
        @NonNull SizeTextView16 fourthLabel
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.inputCard = inputCard;
        this.titleText = titleText;
        this.secondCard = secondCard;
        this.systolicInput = systolicInput;
        this.diastolicInput = diastolicInput;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.listView = listView;
        this.historyList = historyList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout bind received, so the caller can attach the whole tree
        // in one step.
        return rootLayout;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false inflates the tree detached, so the root's own
        // layout_ attributes that need a parent are not applied; the result goes straight to bind,
        // which throws if any required view is absent.
        View root = inflater.inflate(R.layout.dialog_set_reminder, null, false);
        return bind(root);
    }

    /**
     * The set-reminder sheet. Throws NullPointerException naming the first required view the
     * layout lacks.
     */
    @NonNull
    public static DialogInputBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so after a break it names the view
        // that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below; success
        // never reaches that path because the block ends in a return.
        missingId: {
            id = R.id.btn_add_time;
            // The lookups run in a fixed order, and that order decides which missing view is
            // reported: if btn_add_time is found but btn_end_time is not, the message names
            // btn_end_time even when later IDs are missing too.
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.btn_end_time;
            CardView inputCard = ViewBindings.findChildViewById(rootView, id);
            if (inputCard == null) {
                break missingId;
            }

            id = R.id.btn_save;
            SizeTextView20Run titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.btn_start_time;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.edt_des;
            AppCompatEditText systolicInput = ViewBindings.findChildViewById(rootView, id);
            if (systolicInput == null) {
                break missingId;
            }

            id = R.id.edt_title;
            AppCompatEditText diastolicInput = ViewBindings.findChildViewById(rootView, id);
            if (diastolicInput == null) {
                break missingId;
            }

            id = R.id.rb_never;
            RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
            if (maleRadio == null) {
                break missingId;
            }

            id = R.id.rb_on;
            RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
            if (femaleRadio == null) {
                break missingId;
            }

            id = R.id.rv_repeat_time;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.rv_times;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.tv_des_count;
            SizeTextView16 firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            SizeTextView16 secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            SizeTextView16 thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.tv_title_count;
            SizeTextView16 fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogInputBinding((ConstraintLayout) rootView, contentLayout, inputCard, titleText, secondCard, systolicInput, diastolicInput, maleRadio, femaleRadio, listView, historyList, firstLabel, secondLabel, thirdLabel, fourthLabel);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, e.g. one ending in id/btn_save when the view for titleText is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
