package listeners;

import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity;

/**
 * The activity's generated component is cast to this to inject a LanguageActivity.
 */
public interface ClickInjector {
    void injectLanguageActivity(LanguageActivity activity);
}
