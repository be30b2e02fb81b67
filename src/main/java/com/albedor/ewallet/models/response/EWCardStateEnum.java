package com.albedor.ewallet.models.response;

/** The card state. */
public enum EWCardStateEnum {

    /** Active state. */
    ACTIVE,

    /** The card was deactivated. */
    DEACTIVATED,

    /** The card is blocked. */
    BLOCKED,

    /** Limit exceeded. */
    LIMIT_EXCEEDED

}
