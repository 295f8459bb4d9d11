/*
 * Inflates activity_reminder_new and binds its required views: two image buttons, an included ad
 * panel wrapped in ShimmerLayoutBinding, an empty-state layout and a RecyclerView. inflate always
 * uses no parent and passes the root to bind. bind checks ids in a fixed order and throws on the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;

public final class RotatingListBinding implements ViewBinding
{
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * bind fills this from btn_add_reminder.
     */
    @NonNull public final AppCompatImageView refreshButton;
    /**
     * bind fills this from btn_back, and it must be a RotationImageView.
     */
    @NonNull public final RotationImageView rotatingIcon;
    @NonNull public final ShimmerLayoutBinding includedPanel;
    @NonNull public final LinearLayout emptyStateLayout;
    @NonNull public final RecyclerView itemList;

    public RotatingListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView refreshButton, @NonNull RotationImageView rotatingIcon,
            @NonNull ShimmerLayoutBinding includedPanel,
            @NonNull LinearLayout emptyStateLayout, @NonNull RecyclerView itemList)
    {
        this.rootLayout = rootLayout;
        this.refreshButton = refreshButton;
        this.rotatingIcon = rotatingIcon;
        this.includedPanel = includedPanel;
        this.emptyStateLayout = emptyStateLayout;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static RotatingListBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent, the root's layout_* attributes get no parent params, so the caller
        // sizes the root when it places it.
        View root = inflater.inflate(R.layout.activity_reminder_new, null, false);
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks; the ad panel
     * is bound through its own binding.
     */
    @NonNull
    public static RotatingListBinding bind(@NonNull View rootView)
    {
        int id;
        // id tracks each lookup, so a break leaves the missing id in place. For example, if
        // layout_empty is absent, the first three checks pass and id ends as R.id.layout_empty.
        missingId: {
            id = R.id.btn_add_reminder;
            AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.btn_back;
            RotationImageView rotatingIcon = ViewBindings.findChildViewById(rootView, id);
            if (rotatingIcon == null) {
                break missingId;
            }

            id = R.id.layout_ad;
            // The include id sits on the included root, so this returns the ad panel's root view.
            View layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }
            // Any exception from ShimmerLayoutBinding.bind leaves this method directly instead of
            // going through the missingId message.
            ShimmerLayoutBinding includedPanel = ShimmerLayoutBinding.bind(layoutAd);

            id = R.id.layout_empty;
            LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.rv_reminder;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The cast needs activity_reminder_new to have a ConstraintLayout root. The
            // constructor runs only after every lookup and the nested bind succeed.
            return new RotatingListBinding((ConstraintLayout) rootView, refreshButton, rotatingIcon,
                    includedPanel, emptyStateLayout, itemList);
        }
        // getResourceName gives the full "package:id/name" form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
