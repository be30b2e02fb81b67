/*
 * One page of MessageHeader entries with a boolean more indicator, used as a ksoap2 SOAP record;
 * the indicator getter and the SOAP methods are native.
 */
package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.payment.model.bill.MessageHeader;

/**
 * The list subclass declares no serialVersionUID, so the warning is suppressed.
 */
@SuppressWarnings("serial")
public class StatementPage extends ArrayList<MessageHeader> implements SoapRecord
{
	/* More indicator */
	private boolean hasMore;
	
	static {
		// Runs at class initialization, ahead of any native call.
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * @return the hasMore
	 */
	public native boolean a();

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
