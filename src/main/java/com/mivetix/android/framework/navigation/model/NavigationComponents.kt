/*
 * Bundles the personal pages and a promotions count as input for NavigationBuilder.
 */
package com.mivetix.android.framework.navigation.model

import com.mivetix.android.framework.model.PersonalPage

class NavigationComponents(
    val personalPages: List<PersonalPage>,
    val promotionsCount: Int,
)
