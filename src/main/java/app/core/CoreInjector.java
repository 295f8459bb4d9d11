package app.core;

import com.torvozo.bloodpressurepro.ui.MainActivity;

/**
 * The activity's generated component is cast to this to inject a MainActivity.
 */
public interface CoreInjector {
    void injectMainActivity(MainActivity activity);
}
