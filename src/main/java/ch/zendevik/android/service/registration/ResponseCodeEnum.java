/*
 * Lists the five status values that an ActivationResponseModel can carry in responseCode and that
 * RegistrationBackendException can hold.
 */
package ch.zendevik.android.service.registration;

public enum ResponseCodeEnum { OK, INVALID_REQUEST, INVALID_STATE, NO_EWALLET_CONTRACT, UNEXPECTED_ERROR }
