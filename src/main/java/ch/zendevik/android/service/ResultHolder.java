package ch.zendevik.android.service;

/**
 * This class is used to wrap a return value.
 */
public class ResultHolder {

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Assigned only in the constructor here. a() is native.
	 */
	private Object value;
	
	/**
	 * Creates a result wrapper with the given result.
	 * @param value result value to hold. 
	 */
	public ResultHolder(Object value) {
		this.value = value;
	}
	
	public native Object a();

}
