/*
 * Fixed set of four lowercase language codes, used as the header's app language.
 */
package com.albedor.ewallet.models.request;

public enum EWLanguageEnum {

  de, fr, en, it
}
