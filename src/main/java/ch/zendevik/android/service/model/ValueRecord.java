/*
 * SOAP record carrying a name, an amount held as a long, and a currency string; ksoap2 marshals it
 * by index, and its getters and toString are native.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ValueRecord implements SoapRecord 
{
	/* Name */
	private String name;
	
	/* Amount */
	private long amount;
	
	/* Currency */
	private String currency;
	
	static {
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * @return name
	 */
	public native String a();
	
	/**
	 * @return currency
	 */
	public native String b();
	
	/**
	 * @return amount
	 */
	public native long c();

	@Override
	public native Object getProperty(int index);

	@Override
	public native int getPropertyCount();

	@Override
	public native void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info);

	@Override
	public native void setProperty(int index, Object value);

	/**
	 * Overrides Object.toString with a native body, so its text comes from the mfjava library.
	 */
	@Override
	public native String toString();
}
