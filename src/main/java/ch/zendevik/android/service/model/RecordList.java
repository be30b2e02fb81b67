/*
 * VoucherProductList list that is also a ksoap2 SOAP record, its property methods implemented
 * natively in the mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.VoucherProductList;

public class RecordList extends ArrayList<VoucherProductList> implements SoapRecord {

	/**
	 * Keeps Java serialization compatible across rebuilds; changing it breaks reading earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = 6140534712703663018L;

	static {
		System.loadLibrary("mfjava");
	}

	public static native void a(SoapSerializationEnvelope envelope);
	
	@Override
	public native Object getProperty(int index);

	@Override
	public native int getPropertyCount();

	/**
	 * ksoap2 calls this per index to learn each property's name and type before reading or writing
	 * it.
	 */
	@Override
	public native void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info);

	@Override
	public native void setProperty(int index, Object value);
}
