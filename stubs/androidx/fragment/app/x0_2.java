// Stand-in for AndroidX Fragment's ViewModel-owner lookup under the shrunk name an R8-merged helper
// in app/tasks/MiscHelpers calls; nothing calls that helper.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

import deferred.LazyValue;

public class x0_2 {

    public static ViewModelStoreOwner b(LazyValue owner) {
        return null;
    }
}
