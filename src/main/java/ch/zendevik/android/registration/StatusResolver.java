/*
 * The strategy interface used throughout this package: one method that turns a RegistrationFailure
 * into a StatusMessage, implemented by each resolver that RegistrationErrorMapper holds.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.elibrary.login.model.StatusMessage;

interface StatusResolver {
    StatusMessage a(RegistrationFailure failure);
}
