/*
 * Subclassing Guava's TypeToken keeps the full type List<NavigationItem> at runtime, which erasure
 * would otherwise lose.
 */
package ch.zendevik.android.ui.elibrary.common_navigation;

import com.google.common.reflect.TypeToken;

import java.util.List;

final class NavigationHolder$1 extends TypeToken<List<NavigationItem>> {
}
