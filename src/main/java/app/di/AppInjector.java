/*
 * Member-injection entry point for App; FragmentComponent implements it.
 */
package app.di;

import com.torvozo.bloodpressurepro.App;

public interface AppInjector {
    void inject(App app);
}
