/*
 * Transaction2 list that is also a ksoap2 SOAP record, so it can be sent as one element; its SOAP
 * methods are native, from the mfjava library loaded below.
 */
package ch.zendevik.android.service.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Transaction2;

public class BookingList extends ArrayList<Transaction2> implements SoapRecord, Serializable 
{
	/**
	 * Fixed so Java serialization stays compatible across rebuilds; changing it breaks reading
	 * earlier serialized lists.
	 */
	private static final long serialVersionUID = 7688899841629331483L;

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

	@Override
	public native void setProperty(int index, Object value);
}
