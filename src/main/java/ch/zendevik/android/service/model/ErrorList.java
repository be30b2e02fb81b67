/*
 * VoucherGroup list that also carries a message string and serves as a ksoap2 SOAP record;
 * property access by index is native, from the mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.VoucherGroup;

/**
 * No serialVersionUID is declared, so the warning for this Serializable ArrayList subclass is
 * muted.
 */
@SuppressWarnings("serial")
public class ErrorList extends ArrayList<VoucherGroup> implements SoapRecord 
{
	/* Message */
	private String message;
	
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
