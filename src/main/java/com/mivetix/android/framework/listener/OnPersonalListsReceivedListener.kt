/*
 * Receives personal lists, which may be null, once they arrive.
 */
package com.mivetix.android.framework.listener

import com.mivetix.android.framework.model.PersonalList

interface OnPersonalListsReceivedListener {
    fun onPersonalListsReceived(personalLists: List<PersonalList>?)
}
