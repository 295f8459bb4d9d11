/*
 * Context-available callback that injects its BaseDetailAdviceActivity once, through
 * generatedComponent() cast to AdviceDetailInjector.
 */
package advice.sugar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity;

public final class ContextInjectionListener implements OnContextAvailableListener {
    public final BaseDetailAdviceActivity target;

    public ContextInjectionListener(BaseDetailAdviceActivity target) {
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.target.injected) {
            // The flag is set before injecting, so a repeated callback skips. The target must
            // really be a DetailAdviceActivity or the cast fails.
            target.injected = true;
            ((AdviceDetailInjector) target.generatedComponent()).injectDetailAdvice((DetailAdviceActivity) target);
        }
    }
}
