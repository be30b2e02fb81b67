/*
 * Single-method callback that answers whether an authorization is approved.
 */
package app.crypto;

public interface AuthorizationCallback {
    boolean isApproved();
}
