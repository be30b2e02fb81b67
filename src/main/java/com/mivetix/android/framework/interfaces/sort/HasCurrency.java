/*
 * Exposes a currency string so SortManager's currencyComparator can order holders, nulls first.
 */
package com.mivetix.android.framework.interfaces.sort;

public interface HasCurrency
{
   String getCurrency();
}
