/*
 * SOAP record holding one text string; ksoap2 marshals it through native property methods, while
 * the getter is plain Java.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TextHolder implements SoapRecord {

	private String text;
	
	static {
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);

	/**
	 * Returns the field as stored, null until something assigns it.
	 */
	public String getText() {
		return text;
	}
	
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
