/*
 * SOAP record combining a title string with a Voucher of messages; ksoap2 walks it by property
 * index, and all methods, the two getters included, are native.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.Voucher;

public class MessageInfo implements SoapRecord
{
	private Voucher messages;
	private String title;
	
	static {
		// Loads mfjava at class initialization so the native methods resolve when first called.
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * @return the messages
	 */
	public native Voucher a();
	
	/**
	 * @return the title
	 */
	public native String b();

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
