/*
 * SOAP record tying a reference string to an Account2; ksoap2 reads and fills it by property
 * index, and every method body, getters included, lives in the natively loaded mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Account2;

public class AccountReference implements SoapRecord
{
	/* Reference */
	private String reference;
	
	/* Account */
	private Account2 account;
	
	static {
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * @return reference
	 */
	public native String b();
	
	/**
	 * @return account
	 */
	public native Account2 a();
	
	/**
	 * Valid indexes run from zero to getPropertyCount() minus one.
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
