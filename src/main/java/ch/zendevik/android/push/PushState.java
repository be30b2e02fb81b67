/*
 * Push states INITIAL, NO_PUSH and PUSH_ENABLED, declared in that ordinal order.
 */
package ch.zendevik.android.push;

public enum PushState{
    INITIAL,
    NO_PUSH,
    PUSH_ENABLED
}
