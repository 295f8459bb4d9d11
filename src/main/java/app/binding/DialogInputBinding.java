package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

/**
 * Holds the views of one input dialog layout. Every field is final and assigned once in the
 * constructor.
 */
public final class DialogInputBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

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

    /**
     * Returns the outer ConstraintLayout, not contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
