// Stand-in for a library's saved-state callback under the name R8-merged branches in
// app/async/MultiListenerAdapter implement and call; the app never reaches those branches.
package app.events;

import android.os.Bundle;

public interface BundleReceiver {
    void onSaveState(Bundle bundle);
}
