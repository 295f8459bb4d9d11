package ui.base;

import com.torvozo.bloodpressurepro.ui.activities.info.AboutCategoryInfoActivity;

public interface AboutCategoryInfoInjector {
    /**
     * The host activity's generatedComponent() result is cast to this type to inject it.
     */
    void injectAboutCategoryInfoActivity(AboutCategoryInfoActivity aboutCategoryInfoActivity);
}
