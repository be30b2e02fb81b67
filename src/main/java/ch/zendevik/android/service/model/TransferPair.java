/*
 * SOAP record pairing two Voucher2 values, from and to, read and written by ksoap2 through native
 * KvmSerializable methods.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Voucher2;

public class TransferPair implements SoapRecord {

	private Voucher2 from;
	
	private Voucher2 to;
	
	static {
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * Native instance getter, distinct from the static a that takes an envelope.
	 */
	public native Voucher2 a();
	
	public native Voucher2 b();

	@Override
	public native Object getProperty(int index);

	@Override
	public native int getPropertyCount();

	@Override
	public native void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info);

	/**
	 * ksoap2 calls this while parsing a response, once per property index.
	 */
	@Override
	public native void setProperty(int index, Object value);
}
