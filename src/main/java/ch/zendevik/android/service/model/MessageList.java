/*
 * Voucher list that doubles as a ksoap2 SOAP record, with native KvmSerializable methods from the
 * mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Voucher;

public class MessageList extends ArrayList<Voucher> implements SoapRecord {
	
	/**
	 * Fixed so a rebuild does not invalidate previously serialized lists; altering it makes them
	 * unreadable.
	 */
	private static final long serialVersionUID = 5186280879641308563L;

	static {
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);

	@Override
	public native Object getProperty(int index);

	@Override
	public native int getPropertyCount();

	@Override
	public native void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info);

	/**
	 * Called by ksoap2 when it fills the record from a parsed response.
	 */
	@Override
	public native void setProperty(int index, Object value);
}
