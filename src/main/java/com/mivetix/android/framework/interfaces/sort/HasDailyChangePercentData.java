/*
 * Supplies Asset.Data whose float value SortManager compares, treating null data as zero.
 */
package com.mivetix.android.framework.interfaces.sort;

import com.mivetix.android.framework.model.account.Asset;

public interface HasDailyChangePercentData
{
   Asset.Data getDailyChangePercentData();
}
