/*
 * Source-only annotation holding three int constants, NONE, WEB and NATIVELY, valued 0 to 2.
 */
package com.mivetix.android.framework.model.trade;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Tradable
{
    int NONE = 0;
    int WEB = 1;
    int NATIVELY = 2;
}
