package ch.zendevik.android.service.model;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class TransactionDetail implements SoapRecord 
{
	/**
	 * list of labels
	 */
	private List<String> labels;
	
	/**
	 * list of remarks
	 */
	private List<String> remarks;
	
	/**
	 * description
	 */
	private String description;

	/**
	 * code
	 */
	private String code;
	
	/**
	 * number
	 */
	private int number;
	
	/**
	 * title
	 */
	private String title;
	
	/**
	 * position
	 */
	private int position;
	
	static {
		// Must load before any instance calls a native method; a failed load throws
		// UnsatisfiedLinkError during class initialization.
		System.loadLibrary("mfjava");
	}
	
	public TransactionDetail() 
	{
		// Both lists start empty rather than null, so a new instance has non-null lists before any
		// property is set.
		this.labels = new ArrayList<String>();
		this.remarks = new ArrayList<String>();
	}
	
	public static native void a(SoapSerializationEnvelope envelope);
	
	/**
	 * @return the number
	 */
	public native int a();
	
	/**
	 * @return the title
	 */
	public native String b();
		
	/**
	 * @return the code
	 */
	public native String c();

	/**
	 * @return the description
	 */
	public native String d();

	/**
	 * @return the position
	 */
	public native int e();

	/**
	 * @return the labels
	 */
	public native List f();

	/**
	 * @return the remarks
	 */
	public native List g();

	/**
	 * ksoap2 uses indices from 0 to getPropertyCount() minus one; these four methods must agree on
	 * what each index means.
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

	@Override
	public native String toString();
}
