package app.ui.listeners2;

import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity;

/**
 * The activity's generated component is cast to this to inject a FeedbackActivity.
 */
public interface ScrollListenerInjector {
    void injectFeedbackActivity(FeedbackActivity activity);
}
