/*
 * SOAP record pairing a label string with an Account2 that ksoap2 marshals through the index-based
 * KvmSerializable methods, all implemented natively in the mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Account2;

public class AccountDetails implements SoapRecord 
{
	/* Label */
	private String label;
	
	/* Account */
	private Account2 account;
	
	static {
		// Loads the native library at class initialization, before any native method here can be
		// called.
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * @return label
	 */
	public native String a();
	
	/**
	 * @return account
	 */
	public native Account2 b();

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
