/*
 * Wraps a list of promotions as one object.
 */
package com.mivetix.android.framework.mivetix_go.model

class Promotions(
        val promotions: List<Promotion>
)
