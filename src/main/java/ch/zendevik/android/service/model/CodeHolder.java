/*
 * SOAP record wrapping a single code string, marshalled by ksoap2 through native KvmSerializable
 * methods backed by the mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class CodeHolder implements SoapRecord 
{
	/* Code */
	private String code;
	
	static {
		// Must run before the native methods below are invoked, which class initialization
		// guarantees.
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
