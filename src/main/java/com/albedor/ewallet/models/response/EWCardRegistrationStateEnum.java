package com.albedor.ewallet.models.response;

/** The registration state. */
public enum EWCardRegistrationStateEnum {

  /** Unregistered. */
  UNREGISTERED,

  /** In registration. */
  IN_REGISTRATION,

  /** Registered. */
  REGISTERED,

  /** Not tokenizable. */
  NOT_TOKENIZABLE
}
