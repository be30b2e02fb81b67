/*
 * Supplies the symbol SortManager orders by case-sensitive comparison; it must be non-null.
 */
package com.mivetix.android.framework.interfaces.sort;

public interface HasSymbol
{
   String getSymbol();
}
