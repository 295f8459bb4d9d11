/*
 * Binds the result_screen layout. It holds a back button and icon, btnLan, a title and subtitle, a
 * divider and a recycler view, plus an included section bound as an IncludeAdBinding. inflate
 * always ends in bind, which looks up eight ids in alphabetical order. Once the include's root is
 * found, bind hands it to IncludeAdBinding.bind, then builds the binding. The first missing id is
 * reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class ResultScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout btnBack;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout btnLan;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SizeTextView16Run subtitleText;
    @NonNull
    public final SizeTextView20Run titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final IncludeAdBinding toolbarSection;

    /**
     * The constructor order differs from both the field order and the lookup order in bind, so
     * check positions when adding or moving an argument.
     */
    public ResultScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout btnBack, @NonNull LinearLayout btnLan, @NonNull AppCompatImageView backIcon, @NonNull IncludeAdBinding toolbarSection, @NonNull RecyclerView recyclerView, @NonNull SizeTextView20Run titleText, @NonNull SizeTextView16Run subtitleText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnLan = btnLan;
        this.backIcon = backIcon;
        this.toolbarSection = toolbarSection;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, then added by hand when requested; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.result_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultScreenBinding bind(@NonNull View rootView) {
        // id trails the lookup in progress, so the throw names the first absent view; no later id
        // is searched once one fails.
        int id;
        missingId: {
            id = R.id.backIcon;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnBack;
            FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnLan;
            LinearLayout btnLan = ViewBindings.findChildViewById(rootView, id);
            if (btnLan == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            SizeTextView16Run subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            SizeTextView20Run titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbarSection;
            // The include is first found as a plain View, so a missing include takes the same
            // break as any other view.
            View toolbarSectionView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSectionView == null) {
                break missingId;
            }
            // Lookups inside the include are left to IncludeAdBinding.bind; this method's own
            // throw covers only the include's root id.
            IncludeAdBinding toolbarSection = IncludeAdBinding.bind(toolbarSectionView);

            // The root is cast to ConstraintLayout only after all eight lookups pass.
            return new ResultScreenBinding((ConstraintLayout) rootView, btnBack, btnLan, backIcon, toolbarSection, recyclerView, titleText, subtitleText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
