/*
 * Supplies a formatted value string for SortManager's descending numeric valueComparator.
 */
package com.mivetix.android.framework.interfaces.sort;

public interface HasValue
{
   String getValue();
}
