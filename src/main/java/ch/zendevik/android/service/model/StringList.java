/*
 * String list usable as a ksoap2 SOAP record, with all its property methods native and backed by
 * the mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * ArrayList is Serializable and no serialVersionUID is declared, so the warning is muted.
 */
@SuppressWarnings("serial")
public class StringList extends ArrayList<String> implements SoapRecord {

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
