/*
 * Exposes an order's display fields, all as strings, including its symbol via HasSymbol; Order
 * implements it and converts its numeric id and exchange to text.
 */
package com.mivetix.android.framework.model.account;

import com.mivetix.android.framework.interfaces.sort.HasSymbol;

public interface IOrder extends HasSymbol {

    String getCurrency();

    String getDate();

    String getExchangeId();

    String getIsin();

    String getNumber();

    String getQuantity();

    String getSection();

    String getSymbol();

    String getType();
}
