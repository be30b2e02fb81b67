/*
 * Charge list that also holds an Account2 and acts as a ksoap2 SOAP record; property access and
 * the account getter are native, from the mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Account2;
import ch.zendevik.android.service.payment.model.bill.Charge;

public class TransactionList extends ArrayList<Charge> implements SoapRecord {

	/**
	 * Fixed so earlier serialized lists remain readable after rebuilds.
	 */
	private static final long serialVersionUID = 463861671559500527L;

	/* Account */
	private Account2 account;
	
	static {
		// Loads the library at class initialization, before any native call.
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope); 
	
	/**
	 * @return account
	 */
	public native Account2 a();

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
