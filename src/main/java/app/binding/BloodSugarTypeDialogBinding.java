/*
 * Inflates the popup_blood_sugar_type layout and wraps it with its one required child, the
 * RecyclerView rv_blood_sugar_type. The layout is inflated without a parent, and the lookup runs
 * once, at creation. A layout that lacks the list fails at once with a named exception instead of
 * failing later on a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bloodpressuretracker.heartrate.healthly.R;

import androidx.viewbinding.ViewBindings;

public final class BloodSugarTypeDialogBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RecyclerView typeList;

    public BloodSugarTypeDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView typeList)
    {
        this.rootLayout = rootLayout;
        this.typeList = typeList;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static BloodSugarTypeDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent and attach set to false, the inflater builds no layout params for the
        // root, so the root's layout_* attributes are ignored until a caller places the view.
        View root = inflater.inflate(R.layout.popup_blood_sugar_type, null, false);
        // Looks up the required child view by its id inside the inflated root
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_blood_sugar_type);
        // The exception message uses getResourceName, which yields the full
        // "package:id/rv_blood_sugar_type" form, so a crash log names the exact missing view.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(R.id.rv_blood_sugar_type));
        }
        // The cast needs the layout's root element to be a ConstraintLayout; any other root type
        // would throw ClassCastException here.
        return new BloodSugarTypeDialogBinding((ConstraintLayout) root, recyclerView);
    }
}
