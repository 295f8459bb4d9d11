/*
 * Runnable that sets dataStateFlag to false on the App instance returned by
 * App.Companion.instance().
 */
package app.ui.base;

import com.torvozo.bloodpressurepro.App;

import java.util.List;

public final class ResetFlagTask implements Runnable {

    @Override
    public final void run() {
        List<String> values = App.values;
        App.Companion.instance().dataStateFlag = false;
    }
}
