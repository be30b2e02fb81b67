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

	Payment2 parsePayment(final String eventJson) {
		try {
			final JSONObject obj = new JSONObject(eventJson);
			final String paymentType = obj.o("paymentType");
			// Currency is read before branching because MobilePayment needs it in its constructor.
			// Every type also receives it through setCurrency below.
			final Currency currency = Currency.fromCode(obj.o("currency"));
			Payment2 payment = null;
			if ("VoucherPayment"
					.equals(paymentType)) {
				payment = new ServicePayment();
				final ServicePayment servicePayment = (ServicePayment) payment;
				servicePayment.setOwnNumber(
						obj.k("ownNumber"));
				servicePayment.setProviderName(
						obj.o("providerName"));
				servicePayment.setProductName(
						obj.o("productName"));
				servicePayment.setId(
						obj.n("id"));
				servicePayment.setTncVersion(
						obj.o("tncVersion"));
				servicePayment.setOptionalMessage(obj.o("optionalMessage"));
				servicePayment.setTransactionId(
						obj.o("transactionId"));
				servicePayment.setMinAmount(
						obj.o("minAmount"));
				servicePayment.setMaxAmount(
						obj.o("maxAmount"));
				servicePayment.setReferenceNumber(
						obj.n("referenceNumber"));
				servicePayment.setOperator(obj.o("operator"));
				servicePayment.setUrl(obj.o("url"));
			} else if ("TransferMoneyPayment"
					.equals(paymentType)) {
				payment = new MobilePayment(currency);
				final MobilePayment mobilePayment = (MobilePayment) payment;
				mobilePayment.setPhoneName(
						obj.o("phoneName"));
				mobilePayment
						.setFullName(obj.o("fullName"));
				mobilePayment
						.setPlace(obj.o("place"));
				mobilePayment.setMessage(obj.o("message"));
			} else if ("PhoneCreditPayment"
					.equals(paymentType)) {
				payment = new BillPayment();
				final BillPayment billPayment = (BillPayment) payment;
				billPayment.setOwnNumber(
						obj.k("ownNumber"));
				billPayment.setReferenceNumber(
						obj.n("referenceNumber"));
				billPayment.setOperator(obj.o("operator"));
			} else {
				// An unknown or absent paymentType gives a plain Payment2 that carries only the
				// shared fields.
				payment = new Payment2();
			}
			payment.setTimeStamp(
					obj.g("timeStamp"));
			// The state is narrowed to a byte, so values outside -128..127 wrap. For example, 200
			// becomes -56.
			payment.setState((byte) obj.l("state"));
			// The amount is parsed from a string. A non-numeric value throws
			// NumberFormatException, which is not caught here. parsePayments then catches it and
			// returns null for the whole list.
			payment.setAmount(new BigDecimal(obj
					.o("amount")));
			payment.setAccountOrMsisdn(obj.o("accountOrMsisdn"));
			payment.setCurrency(currency);
			payment.setNotifyOnChange(
					obj.k("notifyOnChange"));
			return payment;
		} catch (final org.json.JSONException e) {
			Logger.warn("JsonSerializer",
					"Problem deserializing the payment", e);
		}
		return null;
	}

	public List<Payment2> parsePayments(final String paymentArrayJson) {
		final List<Payment2> payments = new ArrayList<Payment2>();
		// Null input or a missing "payments" key gives an empty list. Any exception gives null
		// instead.
		if (paymentArrayJson != null) {
			try {
				final JSONObject obj = new JSONObject(paymentArrayJson);
				if (obj.i("payments")) {
					final org.json.JSONArray paymentArray = obj.e("payments");
					for (int i = 0; i < paymentArray.a(); i++) {
						// Each element is turned back into a string and parsed again. Because
						// parsePayment may return null, the list can hold null entries.
						payments.add(parsePayment(paymentArray.a(i)
								.toString()));
					}
				}
			} catch (final Exception e) {
				Logger.warn("JsonSerializer",
						"Problem deserializing the payments", e);
				return null;
			}
		}
		return payments;
	}

	public native ArchivedVouchers e(String vouchersJson);
}
