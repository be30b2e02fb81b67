/*
 * Record naming a range of statements by two Money values, a start and an end, plus a reference
 * string; ksoap2 marshals it through native index-based property methods.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Money;

/**
 * Record holding a reference to several statements
 */
public class RangeReference implements SoapRecord 
{
	private Money startStatement;
	private Money endStatement;
	private String reference;
	
	static {
		// Loads mfjava when the class initializes, so every native call below can bind.
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * @return start statement
	 */
	public native Money a();
	
	/**
	 * @return end statement
	 */
	public native Money b();
	
	/**
	 * @return reference
	 */
	public native String c();

	/**
	 * Indexes passed here range from zero to getPropertyCount() minus one.
	 */
	@Override
	public native Object getProperty(int index);

	@Override
	public native int getPropertyCount();

	@Override
	public native void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info);

	@Override
	public native void setProperty(int index, Object value);
}
