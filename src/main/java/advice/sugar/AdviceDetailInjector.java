/*
 * Cast target that ContextInjectionListener uses to inject a DetailAdviceActivity.
 */
package advice.sugar;

import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity;

public interface AdviceDetailInjector {

    void injectDetailAdvice(DetailAdviceActivity activity);
}
