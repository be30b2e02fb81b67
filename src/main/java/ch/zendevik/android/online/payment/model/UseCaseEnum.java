/*
 * Values a GetEPayCardsRequest can send in its useCase field.
 */
package ch.zendevik.android.online.payment.model;

public enum UseCaseEnum {PAYMENT, ALIAS_REGISTRATION}
