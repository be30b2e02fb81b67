/*
 * Supplies a formatted daily change; SortManager treats a bare "-" as zero.
 */
package com.mivetix.android.framework.interfaces.sort;

public interface HasDailyChange
{
   String getDailyChange();
}
