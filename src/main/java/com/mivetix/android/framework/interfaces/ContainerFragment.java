/*
 * Contract for containers asked to resynchronise their refresh layout's state.
 */
package com.mivetix.android.framework.interfaces;

public interface ContainerFragment
{
   void updateRefreshLayoutState();
}
