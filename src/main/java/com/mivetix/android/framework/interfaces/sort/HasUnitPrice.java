/*
 * Supplies a formatted unit price that SortManager sorts descending after locale parsing.
 */
package com.mivetix.android.framework.interfaces.sort;

public interface HasUnitPrice
{
   String getUnitPrice();
}
