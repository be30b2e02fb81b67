package ch.zendevik.android.security.storage.voucher;

import java.io.Serializable;
import java.util.Set;

/**
 * Holds the archived and unarchived voucher ids and the chosen sort order.
 */
public class ArchivedVouchers implements Serializable {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The allowed values for sortBy. They are compared as plain strings.
     */
    public static final String SORT_DATE_ASC = "voucher.sort_date_asc";
    public static final String SORT_DATE_DESC = "voucher.sort_date_desc";
    public static final String SORT_ISSUER_ASC = "voucher.sort_issuer_asc";
    public static final String SORT_ISSUER_DESC = "voucher.sort_issuer_desc";
    public static final String SORT_AMOUNT_ASC = "voucher.sort_amount_asc";
    public static final String SORT_AMOUNT_DESC = "voucher.sort_amount_desc";
    
    /**
     * A new instance sorts by date, descending, until setSortBy is called.
     */
    private String sortBy = SORT_DATE_DESC;
    
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 5925085966107968503L;
	
	/**
	 * These sets are not initialized here and stay null until assigned.
	 */
	private Set<String> archived;
	private Set<String> unarchived;
	

	/**
	 * @return the sortBy
	 */
	public native String getSortBy();

	/**
	 * @param sortBy the sortBy to set
	 */
	public native void setSortBy(String sortBy);
	
    private native void checkNullSets();

	/**
     * @param voucherIds the set of all existing ids
     */
    public native void clearNonExistent(Set voucherIds);

	
    /**
	 * @param voucherId .
	 * @return true if the voucher is in the archive, otherwise false
	 */
    public native boolean isVoucherArchived(String voucherId);
    
    /**
     * @param voucherId .
     * @param add if true, add to archive; else remove
     */
    public native void setArchivedVoucher(String voucherId,
			boolean add);

	/**
     * @return the set of ids of all archived vouchers
     */
    public native Set getArchived();
    
    /**
     * @return the set of ids of all unarchived vouchers
     */
    public native Set getUnarchived();
    
    public native int numArchivedVouchers();
    public native int numUnArchivedVouchers();

}
