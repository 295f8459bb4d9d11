package ui.base;

import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity;

public interface InfoDetailInjector {
    /**
     * generatedComponent() of the host activity is cast to this type to inject it.
     */
    void injectInfoDetailActivity(InfoDetailActivity activity);
}
