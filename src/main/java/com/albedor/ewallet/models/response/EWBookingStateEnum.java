package com.albedor.ewallet.models.response;

/** The booking state of a transaction. */
public enum EWBookingStateEnum {

  /** Indicates an authorized transaction/booking. */
  AUTHORIZED,

  /** Indicates a booked transaction/booking. */
  BOOKED
}
