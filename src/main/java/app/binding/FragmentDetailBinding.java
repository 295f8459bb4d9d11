/*
 * Gives typed, final references to the views of the fragment_detail layout, taken either from a
 * fresh inflation or from a view tree that already exists. Both inflate forms end in bind, which
 * resolves each child id in turn and builds the object only once every view is found. A missing
 * view ends in a NullPointerException naming its resource, and a root that is not a
 * ConstraintLayout fails the final cast. The included ad banner is bound into its own nested
 * binding during the same pass.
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
import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

public final class FragmentDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final LinearLayout btnLan;

    @NonNull
    public final FrameLayout centerContainer;

    @NonNull
    public final RotationImageView imgBack;

    @NonNull
    public final AppCompatImageView imgFlag;

    @NonNull
    public final AppCompatImageView imgInfo;

    /**
     * The included ad banner is held as its own binding. Its views are reached through
     * layoutAd.
     */
    @NonNull
    public final IncludeAdBinding layoutAd;

    @NonNull
    public final RecyclerView recInfoDetail;

    @NonNull
    public final RecyclerView rvInfoRecommend;

    @NonNull
    public final SizeTextView20 tvInfo;

    @NonNull
    public final SizeTextView16Run tvLan;

    @NonNull
    public final SizeTextView20 tvRecommend;

    @NonNull
    public final View divider;

    /**
     * Arguments are stored without null or type checks. Several pairs share a type and would
     * compile if swapped: btnBack and centerContainer, imgFlag and imgInfo, recInfoDetail and
     * rvInfoRecommend, tvInfo and tvRecommend.
     */
    public FragmentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnBack, @NonNull LinearLayout btnLan,
            @NonNull FrameLayout centerContainer, @NonNull RotationImageView imgBack,
            @NonNull AppCompatImageView imgFlag, @NonNull AppCompatImageView imgInfo,
            @NonNull IncludeAdBinding layoutAd, @NonNull RecyclerView recInfoDetail,
            @NonNull RecyclerView rvInfoRecommend, @NonNull SizeTextView20 tvInfo,
            @NonNull SizeTextView16Run tvLan, @NonNull SizeTextView20 tvRecommend,
            @NonNull View divider) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLan = btnLan;
        this.centerContainer = centerContainer;
        this.imgBack = imgBack;
        this.imgFlag = imgFlag;
        this.imgInfo = imgInfo;
        this.layoutAd = layoutAd;
        this.recInfoDetail = recInfoDetail;
        this.rvInfoRecommend = rvInfoRecommend;
        this.tvInfo = tvInfo;
        this.tvLan = tvLan;
        this.tvRecommend = tvRecommend;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container to build layout params from, so the
     * root's layout_ attributes are dropped and nothing is attached.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; passing true with a null parent makes
     * addView throw NullPointerException.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets matching layout params, while false stops the
        // inflater from attaching: an attaching inflate returns the parent, and bind needs the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of id name rather than constructor order, so divider is
     * checked fourth; when several views are absent, only the first one in this order is reported.
     */
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left early it still holds the id that
        // was not found.
        int id;
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null for a root that is not a ViewGroup, in which case btnBack is the id
            // reported. The result type is inferred from the assignment, so a view of another
            // class under this id throws ClassCastException.
            FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnLan;
            LinearLayout btnLan = ViewBindings.findChildViewById(rootView, id);
            if (btnLan == null) {
                break missingId;
            }

            id = R.id.centerContainer;
            FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
            if (centerContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgBack;
            RotationImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgFlag;
            AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgFlag == null) {
                break missingId;
            }

            id = R.id.imgInfo;
            AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.layoutAd;
            // The include is found as a plain View by its include id, and it is bound as a layout
            // of its own on the next step only once it is known to be non-null.
            View layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }
            IncludeAdBinding layoutAd = IncludeAdBinding.bind(layoutAdView);

            id = R.id.recInfoDetail;
            RecyclerView recInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (recInfoDetail == null) {
                break missingId;
            }

            id = R.id.rvInfoRecommend;
            RecyclerView rvInfoRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvInfoRecommend == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            SizeTextView20 tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvLan;
            SizeTextView16Run tvLan = ViewBindings.findChildViewById(rootView, id);
            if (tvLan == null) {
                break missingId;
            }

            id = R.id.tvRecommend;
            SizeTextView20 tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a wrong root type surfaces as a
            // ClassCastException rather than as the missing-id message.
            return new FragmentDetailBinding((ConstraintLayout) rootView, btnBack, btnLan, centerContainer, imgBack, imgFlag, imgInfo, layoutAd, recInfoDetail, rvInfoRecommend, tvInfo, tvLan, tvRecommend, divider);
        }
        // getResourceName gives the full package:id/name form; with imgFlag absent, for example,
        // id holds R.id.imgFlag and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
