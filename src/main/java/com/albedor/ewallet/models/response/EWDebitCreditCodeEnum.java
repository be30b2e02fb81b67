package com.albedor.ewallet.models.response;

/** The debit or credit indicator. */
public enum EWDebitCreditCodeEnum {

  /** Debit. */
  DEBIT,

  /** Credit. */
  CREDIT,

  /** Non monetary. */
  NON_MONETARY
}
