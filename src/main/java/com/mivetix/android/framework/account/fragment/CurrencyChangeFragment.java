/*
 * Shows a dialog that asks the trading service for a currency change quote, displays the offered
 * amounts, the rate and a countdown, and books the quote when the positive button is pressed. When
 * arguments hold a CurrencyChange, onActivityCreated copies it into the fields and calls
 * sendRequest with booking off. The fragment is its own Callback for quotes, so onResponse and
 * handleCreateRequestResponse store requestId and valueDate and start a ChangeCountDown. Views are
 * bound in onCreateDialog and onStart and cleared in onDestroyView, which is why every callback
 * null-checks them.
 */
package com.mivetix.android.framework.account.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.model.CreateCurrencyChangeResponse;
import com.mivetix.android.framework.account.model.CurrencyChange;
import com.mivetix.android.framework.account.model.CurrencyChangeAction;
import com.mivetix.android.framework.account.model.ResponseStatus;
import com.mivetix.android.framework.account.network.AccountServices;
import com.mivetix.android.framework.extension.IterableExtensionKt;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * CurrencyChangeFragment displays offers for currency changes.
 */
public class CurrencyChangeFragment extends DialogFragment implements View.OnClickListener, Callback<CreateCurrencyChangeResponse> {

	/**
	 * Zero or negative blocks any quote request in canRequestChangeId.
	 */
	private double amount;
	/**
	 * Selects which call sendRequest makes: false requests a new quote, true books the stored
	 * requestId.
	 */
	private boolean booking;

	/**
	 * At most one timer drives the offer views; it is cancelled before being replaced and in
	 * onStop.
	 */
	private CountDownTimer changeCountdown;

	private TextView creditValue;
	private TextView debitValue;

	private LinearLayout offerLayout;

	private ProgressBar progress;

	private TextView rate;
	private RelativeLayout rateLayout;
	private ImageView refresh;

	/**
	 * Holds the id of the latest quote; it stays zero until a quote arrives, and booking sends
	 * whatever value it holds.
	 */
	private long requestId;

	private Button submitButton;

	private TextView time;
	private TextView timedOut;
	private TextView timeout;

	/**
	 * Overwritten from the argument model, and that value may be null, which canRequestChangeId
	 * rejects.
	 */
	private CurrencyChangeAction changeAction = CurrencyChangeAction.BUY;
	private final AccountServices services = Services.trading(AccountServices.class);
	/**
	 * Empty until arguments arrive, so canRequestChangeId refuses to request a quote before then.
	 */
	private String sourceCurrency = "";
	private String targetCurrency = "";
	/**
	 * Copied from the latest quote and inserted into the success message after booking.
	 */
	private String valueDate = "";

	/**
	 * Checks if requirements to make a change request are all fulfilled.
	 *
	 * @return True if requirements are matched, false otherwise.
	 */
	private boolean canRequestChangeId() {
		// The amount should be valid.
		if (this.amount <= 0) {
			return false;
		}
		// The change action should be valid.
		if (this.changeAction == null) {
			return false;
		}
		// Currencies should be valid.
		if (TextUtils.isEmpty(this.sourceCurrency) || TextUtils.isEmpty(this.targetCurrency)) {
			return false;
		}
		// Currencies should not be the same.
		return !this.sourceCurrency.equalsIgnoreCase(this.targetCurrency);
	}

	/**
	 * Joins all errors one per line into a single alert, and does nothing when there is no context
	 * or no error.
	 */
	private void displayErrors(List<String> errors) {
		Context context = this.getContext();
		if (context == null || errors == null || errors.isEmpty()) {
			return;
		}

		new AlertDialog.Builder(context)
				.setMessage(IterableExtensionKt.join(errors, "\n"))
				.setPositiveButton(R.string.sq_ok, null)
				.show();
	}

	/**
	 * The resume action is bound to the Mivetix instance fetched at this moment.
	 */
	private Runnable getResumeAction() {
		// The instance is read when this method is called, and the returned action opens the
		// accounts list when the error helper resumes.
		Mivetix sq = Mivetix.getInstance();
		return sq::displayAccountsList;
	}

	private void handleBookingResponse(ResponseStatus result) {
		Context context = this.getContext();
		if (context == null || result == null) {
			return;
		}

		if (result.isSuccess()) {
			// The dialog is dismissed first, and the alert is built on the context captured
			// beforehand rather than on this fragment's dialog.
			this.dismiss();
			new AlertDialog.Builder(context)
					.setTitle(R.string.sq_information)
					.setMessage(this.getString(R.string.sq_change_success, this.valueDate))
					.setPositiveButton(R.string.sq_ok, null)
					.show();
			Mivetix sq = Mivetix.getInstance();
			sq.displayAccountsList();
		} else {
			displayErrors(result.getErrors());
		}
	}

	private void handleCreateRequestResponse(CreateCurrencyChangeResponse result) {
		if (result == null) {
			return;
		}

		// Without this, a refreshed quote would leave the old timer running and hiding the new
		// offer when it expires.
		if (this.changeCountdown != null) {
			this.changeCountdown.cancel();
		}

		// Set proposal timeout countdown.
		this.changeCountdown = new ChangeCountDown(result.getTimeoutMs(),
				this.timeout,
				this.timedOut,
				this.offerLayout,
				this.submitButton);
		this.changeCountdown.start();

		if (this.creditValue != null) {
			String offer;
			// For BUY the highlighted amount is the rounded base amount in the source currency,
			// otherwise the term amount in the target currency; the debit line shows the other
			// side.
			if (CurrencyChangeAction.BUY.equals(this.changeAction)) {
				offer = result.getBaseAmountRounded() + " " + this.sourceCurrency;
			} else {
				offer = result.getTermAmount() + " " + this.targetCurrency;
			}

			int color = ContextCompat.getColor(this.creditValue.getContext(),
					R.color.sq_blue);
			String messageWrapper = this.getString(R.string.sq_buying, offer);
			// Finds the amount inside the localized sentence so that only that part is spanned,
			// for example an offer of "100.50 EUR" found at index 7 spans 7 to 17.
			int offerStart = messageWrapper.indexOf(offer);
			int offerEnd = offerStart + offer.length();
			Spannable formatedString = new SpannableString(messageWrapper);
			formatedString.setSpan(new AbsoluteSizeSpan(24, true), offerStart, offerEnd, 0);
			formatedString.setSpan(new ForegroundColorSpan(color), offerStart, offerEnd, 0);
			this.creditValue.setText(formatedString);
		}

		if (this.debitValue != null) {
			String offer;
			if (CurrencyChangeAction.BUY.equals(this.changeAction)) {
				offer = result.getTermAmount() + " " + this.targetCurrency;
			} else {
				offer = result.getBaseAmountRounded() + " " + this.sourceCurrency;
			}

			this.debitValue.setText(offer);
		}

		// Display rate
		if (this.rate != null) {
			String rateText = result.getRate();

			// Get where to cut the string.
			int beginCut = Math.max(rateText.length() - 2, 0);
			int endCut = rateText.length();

			Spannable formatedString = new SpannableString(rateText);
			formatedString.setSpan(new AbsoluteSizeSpan(48, true), beginCut, endCut, 0);

			this.rate.setText(formatedString);
		}

		if (this.rateLayout != null) {
			this.rateLayout.setVisibility(View.VISIBLE);
		}

		// Stored so that the next submit books this quote and not an earlier one.
		this.requestId = result.getRequestId();

		if (this.submitButton != null) {
			this.submitButton.setVisibility(View.VISIBLE);
		}

		if (this.time != null) {
			String now = DateFormat.getTimeInstance().format(new Date());
			this.time.setText(this.getString(R.string.sq_calculated_rate, now));
		}

		if (this.timeout != null) {
			// Integer division truncates to whole seconds, e.g. 30500 ms shows 30.
			this.timeout.setText(this.getString(R.string.sq_timeout, result.getTimeoutMs() / 1000L));
			this.timeout.setVisibility(View.VISIBLE);
		}

		this.valueDate = result.getValueDate();
	}

	/**
	 * Sends either a booking request or, when its requirements are met, a change request to the server.
	 */
	private void sendRequest() {
		// Display progress.
		if (this.progress != null) {
			this.progress.setVisibility(View.VISIBLE);
		}

		// Hide refresh rate button.
		if (this.refresh != null) {
			this.refresh.setVisibility(View.GONE);
		}

		// Make booking or creation request.
		if (this.booking) {
			if (this.submitButton != null) {
				this.submitButton.setVisibility(View.GONE);
			}

			if (this.timeout != null) {
				this.timeout.setVisibility(View.INVISIBLE);
			}

			// An anonymous callback is needed because the fragment itself already handles quote
			// responses.
			this.services.bookCurrencyChange(this.requestId).enqueue(new Callback<ResponseStatus>() {
				@Override
				public void onFailure(Call<ResponseStatus> call, Throwable t) {
					CurrencyChangeFragment.this.showBookingEnded();
					// Submit comes back only while the offer is still visible, because an expired
					// countdown has hidden the offer and the quote can no longer be booked.
					if (CurrencyChangeFragment.this.submitButton != null && CurrencyChangeFragment.this.offerLayout != null
							&& CurrencyChangeFragment.this.offerLayout.getVisibility() == View.VISIBLE) {
						CurrencyChangeFragment.this.submitButton.setVisibility(View.VISIBLE);
					}

					NetworkRequestHelper.getInstance().handleFailure(CurrencyChangeFragment.this.getContext(), t);
				}

				@Override
				public void onResponse(Call<ResponseStatus> call, Response<ResponseStatus> response) {
					if (!response.isSuccessful()) {
						// Passes this callback and the call so that the helper can handle or retry
						// the request; the controls are not restored on this path.
						NetworkRequestHelper.getInstance().handleCommonErrors(CurrencyChangeFragment.this.getContext(), response, call, this, CurrencyChangeFragment.this.getResumeAction());
						return;
					}

					// Controls are restored before the status is checked, so they come back on
					// both success and reported errors.
					CurrencyChangeFragment.this.showBookingEnded();
					CurrencyChangeFragment.this.handleBookingResponse(response.body());
				}
			});
		} else {
			// Returns silently when the fields do not allow a quote.
			if (!this.canRequestChangeId()) {
				return;
			}

			// The fragment's onResponse or onFailure receives the result.
			this.services.createCurrencyChange(this.changeAction, this.amount, this.sourceCurrency, this.targetCurrency).enqueue(this);
		}
	}

	/**
	 * Once a booking request ends, the progress goes and the refresh and timeout show again.
	 */
	private void showBookingEnded() {
		if (this.progress != null) {
			this.progress.setVisibility(View.GONE);
		}
		if (this.refresh != null) {
			this.refresh.setVisibility(View.VISIBLE);
		}
		if (this.timeout != null) {
			this.timeout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle args = this.getArguments();
		if (args == null) {
			return;
		}

		// Immediately send a change request when arguments are available.
		CurrencyChange currencyChange = args.getParcelable("model:currency_change");
		if (currencyChange == null) {
			return;
		}

		this.amount = currencyChange.getAmount();
		// Opening the dialog always starts with a quote, never a booking.
		this.booking = false;
		this.changeAction = currencyChange.getAction();
		this.sourceCurrency = currencyChange.getSourceCurrency();
		this.targetCurrency = currencyChange.getTargetCurrency();

		this.sendRequest();
	}

	@Override
	public void onClick(View view) {
		// Only refresh and the submit button get this listener, so any other id means submit and a
		// booking.
		if (view.getId() == R.id.change_refresh) {
			this.booking = false;

			this.sendRequest();
		} else {
			this.booking = true;

			this.sendRequest();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = this.getContext();
		if (context == null) {
			return super.onCreateDialog(savedInstanceState);
		}

		// Inflated without a parent because the AlertDialog supplies the container through
		// setView.
		View v = LayoutInflater.from(this.getActivity()).inflate(R.layout.sq_fragment_currency_change, null);

		if (v != null) {
			this.creditValue = v.findViewById(R.id.change_credit_value);
			this.debitValue = v.findViewById(R.id.change_debit_value);
			this.offerLayout = v.findViewById(R.id.change_offer);
			this.progress = v.findViewById(R.id.progress);
			this.rate = v.findViewById(R.id.change_rate);
			this.rateLayout = v.findViewById(R.id.change_rate_layout);
			this.refresh = v.findViewById(R.id.change_refresh);
			this.time = v.findViewById(R.id.change_time);
			this.timedOut = v.findViewById(R.id.change_timed_out);
			this.timeout = v.findViewById(R.id.change_timeout);

			if (this.refresh != null) {
				this.refresh.setOnClickListener(this);
			}

			if (this.timeout != null) {
				Drawable d = ContextCompat.getDrawable(context, R.drawable.sq_ic_timeout);
				this.timeout.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.sq_cash_transfer);
		builder.setView(v);
		// The null listener is replaced in onStart by this fragment, so pressing the button books
		// the quote instead of dismissing the dialog.
		builder.setPositiveButton(R.string.sq_validate, null);
		builder.setNegativeButton(R.string.sq_cancel, null);

		return builder.create();
	}

	@Override
	public void onDestroyView() {
		// After the view is gone, late network callbacks find these fields null and skip the UI
		// updates.
		this.creditValue = null;
		this.debitValue = null;
		this.offerLayout = null;
		this.progress = null;
		this.rate = null;
		this.rateLayout = null;
		this.refresh = null;
		this.submitButton = null;
		this.time = null;
		this.timedOut = null;
		this.timeout = null;

		super.onDestroyView();
	}

	@Override
	public void onFailure(Call<CreateCurrencyChangeResponse> call, Throwable t) {
		// Hide progress.
		if (this.progress != null) {
			this.progress.setVisibility(View.GONE);
		}

		if (this.refresh != null) {
			this.refresh.setVisibility(View.VISIBLE);
		}

		// Unlike the booking failure path, the timeout view is left unchanged here because a quote
		// request never hides it.
		NetworkRequestHelper.getInstance().handleFailure(this.getContext(), t);
	}

	@Override
	public void onResponse(Call<CreateCurrencyChangeResponse> call, Response<CreateCurrencyChangeResponse> response) {
		if (!response.isSuccessful()) {
			NetworkRequestHelper.getInstance().handleCommonErrors(this.getContext(), response, call, this, this.getResumeAction());
			return;
		}

		CreateCurrencyChangeResponse result = response.body();

		// Hide progress.
		if (this.progress != null) {
			this.progress.setVisibility(View.GONE);
		}

		if (this.refresh != null) {
			this.refresh.setVisibility(View.VISIBLE);
		}

		if (this.timeout != null) {
			this.timeout.setVisibility(View.VISIBLE);
		}

		this.handleCreateRequestResponse(result);
	}

	@Override
	public void onStart() {
		super.onStart();

		// The dialog buttons exist only once the dialog is shown, which is why the submit button
		// is looked up here rather than in onCreateDialog.
		AlertDialog dialog = (AlertDialog) this.getDialog();
		if (dialog == null) {
			return;
		}

		this.submitButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		if (this.submitButton != null) {
			this.submitButton.setOnClickListener(this);
			// Hidden until a quote arrives and handleCreateRequestResponse shows it.
			this.submitButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStop() {
		// Cancel update counter if it's running.
		if (this.changeCountdown != null) {
			// The timer is not restarted on return, so a stopped dialog keeps its offer until
			// refresh asks for a new quote.
			this.changeCountdown.cancel();
		}

		super.onStop();
	}

	/**
	 * Counts down the validity of a currency change offer and hides the offer once it has expired.
	 */
	private static class ChangeCountDown extends CountDownTimer {

		private final LinearLayout offer;
		private final Button submit;
		private final TextView timedOut;
		private final TextView timeout;

		ChangeCountDown(long millisInFuture, TextView timeout, TextView timedOut, LinearLayout offer, Button submit) {
			// Ticks once per second for the validity time given by the quote.
			super(millisInFuture, 1000);

			this.offer = offer;
			this.submit = submit;
			this.timedOut = timedOut;
			this.timeout = timeout;

			if (this.offer != null) {
				this.offer.setVisibility(View.VISIBLE);
			}

			if (this.timedOut != null) {
				this.timedOut.setVisibility(View.GONE);
			}
		}

		@Override
		public void onFinish() {
			// On expiry the offer and submit are hidden and the countdown text is replaced by the
			// expired message.
			if (this.offer != null) {
				this.offer.setVisibility(View.GONE);
			}

			if (this.submit != null) {
				this.submit.setVisibility(View.GONE);
			}

			if (this.timedOut != null) {
				this.timedOut.setVisibility(View.VISIBLE);
			}

			if (this.timeout != null) {
				this.timeout.setText(R.string.sq_change_expired);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (this.timeout == null) {
				return;
			}

			// Shows whole seconds left, e.g. 29500 ms remaining shows 29.
			String timeLeft = this.timeout.getResources().getString(R.string.sq_timeout, millisUntilFinished / 1000);
			this.timeout.setText(timeLeft);
		}
	}
}
