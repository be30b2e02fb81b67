/*
 * Lists three fixed client role constants, whose ordinals follow declaration order.
 */
package com.mivetix.android.framework.model

enum class ClientRole {
    AM,
    CLIENT,
    CLIENT_OLD
}
