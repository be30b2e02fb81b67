/*
 * Orders NavigationItem objects. Both compare overloads are native. Sorting routines call the raw
 * compare(Object, Object) override.
 */
package ch.zendevik.android.ui.elibrary.common_navigation;

import java.util.Comparator;

public class NavigationItemComparator implements Comparator {
    static {
        System.loadLibrary("mfjava");
    }

    public native int compare(NavigationItem lhs, NavigationItem rhs);

    @Override
    public native int compare(Object lhs, Object rhs);
}
