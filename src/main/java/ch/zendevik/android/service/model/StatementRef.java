/*
 * Record tying a name to a Money statement value, marshalled by ksoap2 through native property
 * methods.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Money;

/**
 * Record holding a reference to a statement
 */
public class StatementRef implements SoapRecord 
{
	private String name;
	private Money statement;
	
	static {
		// Loaded at class initialization, before any native method binds.
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);	
	
	/**
	 * Instance overload distinct from the static a taking an envelope; declared native, returning
	 * a Money.
	 */
	public native Money a();
	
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
