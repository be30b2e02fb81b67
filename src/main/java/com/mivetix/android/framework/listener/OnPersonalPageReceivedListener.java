/*
 * Callback interface that hands a list of PersonalPage results to its implementer.
 */
package com.mivetix.android.framework.listener;

import com.mivetix.android.framework.model.PersonalPage;

import java.util.List;

public interface OnPersonalPageReceivedListener
{
   void onPersonalPageReceived(List<PersonalPage> result);
}
