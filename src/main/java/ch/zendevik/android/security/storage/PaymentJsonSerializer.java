/*
 * Converts between JSON text and payment, bill and voucher objects; most conversions are native,
 * and payment parsing is done in Java. parsePayments reads the "payments" array of a JSON object,
 * passes each element to parsePayment and keeps the results that are not null. parsePayment picks
 * a Payment2 subtype from "paymentType", fills in that subtype's own fields, then sets the fields
 * all payments share.
 */
package ch.zendevik.android.security.storage;

import ch.zendevik.android.core.Currency;
import ch.zendevik.android.qrbill.Bill;
import ch.zendevik.android.security.storage.voucher.ArchivedVouchers;
import ch.zendevik.android.tracking.model.BillPayment;
import ch.zendevik.android.tracking.model.MobilePayment;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.tracking.model.ServicePayment;
import ch.zendevik.core.logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PaymentJsonSerializer {

	static {
		System.loadLibrary("mfjava");
	}

	native Bill a(String json);

	native String a(Bill bill);

	native String a(Payment2 payment);

	public native String a(ArchivedVouchers vouchers);

	public native String a(String prefix, List items);

	public native String a(List list);

	public native Object[] b(final String json);

	/**
	 * Only the JSONObject constructor and getLong can throw JSONException here; the opt getters
	 * return defaults for missing keys, such as an empty string, 0 or false.
	 */
	Payment2 parsePayment(final String eventJson) {
		try {
			final JSONObject obj = new JSONObject(eventJson);
			final String paymentType = obj.optString("paymentType");
			// Resolved before the branch because MobilePayment takes the currency in its
			// constructor, and every payment gets it set again below.
			final Currency currency = Currency.fromCode(obj.optString("currency"));
			Payment2 payment = null;
			if ("VoucherPayment"
					.equals(paymentType)) {
				payment = new ServicePayment();
				final ServicePayment servicePayment = (ServicePayment) payment;
				servicePayment.b(
						obj.optBoolean("ownNumber"));
				servicePayment.setProviderName(
						obj.optString("providerName"));
				servicePayment.setProductName(
						obj.optString("productName"));
				servicePayment.setId(
						obj.optLong("id"));
				servicePayment.setTncVersion(
						obj.optString("tncVersion"));
				servicePayment.setOptionalMessage(obj.optString("optionalMessage"));
				servicePayment.setTransactionId(
						obj.optString("transactionId"));
				servicePayment.setMinAmount(
						obj.optString("minAmount"));
				servicePayment.setMaxAmount(
						obj.optString("maxAmount"));
				servicePayment.setReferenceNumber(
						obj.optLong("referenceNumber"));
				servicePayment.setOperator(obj.optString("operator"));
				servicePayment.setUrl(obj.optString("url"));
			} else if ("TransferMoneyPayment"
					.equals(paymentType)) {
				payment = new MobilePayment(currency);
				final MobilePayment mobilePayment = (MobilePayment) payment;
				mobilePayment.setPhoneName(
						obj.optString("phoneName"));
				mobilePayment
						.setFullName(obj.optString("fullName"));
				mobilePayment
						.setPlace(obj.optString("place"));
				mobilePayment.setMessage(obj.optString("message"));
			} else if ("PhoneCreditPayment"
					.equals(paymentType)) {
				payment = new BillPayment();
				final BillPayment billPayment = (BillPayment) payment;
				billPayment.b(
						obj.optBoolean("ownNumber"));
				billPayment.a(
						obj.optLong("referenceNumber"));
				billPayment.a(obj.optString("operator"));
			} else {
				// A missing or unknown paymentType gives a plain Payment2 with only the shared
				// fields filled in.
				payment = new Payment2();
			}
			// timeStamp is the only required key: if it is absent or not numeric, getLong throws
			// and the whole payment comes back null.
			payment.setTimeStamp(
					obj.getLong("timeStamp"));
			// The int is cut down to a byte, so values outside -128..127 wrap around; for example,
			// 300 becomes 44.
			payment.setState((byte) obj.optInt("state"));
			// The amount is parsed from a string. A non-numeric value throws
			// NumberFormatException, which is caught below so that only this payment gives null.
			payment.setAmount(new BigDecimal(obj
					.optString("amount")));
			// A missing amount also fails above, because optString returns an empty string and
			// BigDecimal rejects it.
			payment.setAccountOrMsisdn(obj.optString("accountOrMsisdn"));
			payment.setCurrency(currency);
			payment.a(
					obj.optBoolean("notifyOnChange"));
			return payment;
		} catch (final org.json.JSONException | NumberFormatException e) {
			Logger.warn("JsonSerializer",
					"Problem deserializing the payment", e);
		}
		return null;
	}

	/**
	 * Returns an empty list for null input or when there is no "payments" key, and returns null
	 * when the text is not a JSON object or the key does not hold an array.
	 */
	public List<Payment2> parsePayments(final String paymentArrayJson) {
		final List<Payment2> payments = new ArrayList<Payment2>();
		if (paymentArrayJson != null) {
			try {
				final JSONObject obj = new JSONObject(paymentArrayJson);
				if (obj.has("payments")) {
					final org.json.JSONArray paymentArray = obj.getJSONArray("payments");
					// An element is skipped when parsePayment returns null for it, so one bad
					// entry does not fail the whole list.
					for (int i = 0; i < paymentArray.length(); i++) {
						// Each element is turned back into a string and parsed again. An element
						// that parsePayment gives null for is left out.
						final Payment2 payment = parsePayment(paymentArray.get(i)
								.toString());
						if (payment != null) {
							payments.add(payment);
						}
					}
				}
			} catch (final Exception e) {
				Logger.warn("JsonSerializer",
						"Problem deserializing the payments", e);
				// Any exception throws away the payments gathered so far, unlike parsePayment,
				// which only nulls the single failed entry.
				return null;
			}
		}
		return payments;
	}

	public native ArchivedVouchers e(String vouchersJson);
}
