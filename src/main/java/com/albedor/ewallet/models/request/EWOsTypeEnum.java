/*
 * Fixed set of the two operating system types a request header can report.
 */
package com.albedor.ewallet.models.request;

public enum EWOsTypeEnum {

  IOS, ANDROID
}
