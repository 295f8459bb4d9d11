/*
 * Returns the first index of an element equal to the given one, appending the element when none is
 * found so that its index is size minus one; null returns -1 and leaves the list unchanged.
 */
package fitness.api;

import androidx.annotation.Nullable;

import java.util.List;

public final class ListUtils {
    public static int addOrGetIndex(@Nullable c8.a_2 element, List list) {
        if (element == null) return -1;
        
        int index = list.indexOf(element);
        if (index >= 0) return index;
        
        list.add(element);
        return list.size() - 1;
    }
}
