/*
 * Item list usable directly as a ksoap2 SOAP record, with its property methods implemented
 * natively in the mfjava library.
 */
package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import ch.zendevik.android.service.soap.model.data.Item;

public class ItemList extends ArrayList<Item> implements SoapRecord {
	
	/**
	 * Pinned so serialized lists stay readable after the class is rebuilt.
	 */
	private static final long serialVersionUID = 2877077323559675276L;

	static {
		System.loadLibrary("mfjava");
	}
	
	public static native void a(SoapSerializationEnvelope envelope);

	/**
	 * ksoap2 asks for indexes from zero up to, but not including, getPropertyCount().
	 */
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
