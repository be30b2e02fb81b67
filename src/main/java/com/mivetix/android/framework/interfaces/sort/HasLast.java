/*
 * Supplies a formatted last value that SortManager parses as a locale number.
 */
package com.mivetix.android.framework.interfaces.sort;

public interface HasLast
{
   String getLast();
}
