/*
 * Abstract holder for the stress statistics views built by data binding; a concrete subclass
 * supplies the views, and the constructor registers with ViewDataBinding before storing them in
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

/**
 * Data-binding base of the stress statistics layout: the loading frame, the four values and their
 * four state texts. It declares no variables of its own.
 */
public abstract class FragmentStressDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final SizeTextView36 tvStressAvgValue;

    @NonNull
    public final SizeTextView36 tvStressMaxValue;

    @NonNull
    public final TextView tvStressSubAvg;

    @NonNull
    public final TextView tvStressSubLast;

    @NonNull
    public final TextView tvStressSubMin;

    @NonNull
    public final TextView tvStressSubValue;

    @NonNull
    public final SizeTextView36 tvStressValue;

    @NonNull
    public final SizeTextView36 tvStressValueMin1;

    /**
     * Parameters arrive in the order the fields are declared; several share a type, so a swapped
     * argument would compile and bind the wrong view.
     */
    public FragmentStressDetailBindingBase(Object _bindingComponent, View _root,
            FrameLayout layoutLoading, SizeTextView36 tvStressAvgValue, SizeTextView36 tvStressMaxValue,
            TextView tvStressSubAvg, TextView tvStressSubLast, TextView tvStressSubMin,
            TextView tvStressSubValue, SizeTextView36 tvStressValue, SizeTextView36 tvStressValueMin1) {
        // The last argument is the local field count that ViewDataBinding sets aside listeners
        // for; it must agree with what the generated subclass observes.
        super(_bindingComponent, _root, 4);
        this.layoutLoading = layoutLoading;
        this.tvStressAvgValue = tvStressAvgValue;
        this.tvStressMaxValue = tvStressMaxValue;
        this.tvStressSubAvg = tvStressSubAvg;
        this.tvStressSubLast = tvStressSubLast;
        this.tvStressSubMin = tvStressSubMin;
        this.tvStressSubValue = tvStressSubValue;
        this.tvStressValue = tvStressValue;
        this.tvStressValueMin1 = tvStressValueMin1;
    }
}
