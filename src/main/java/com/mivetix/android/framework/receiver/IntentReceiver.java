/*
 * Turns broadcast actions, such as those from notification taps, into navigation inside the
 * framework. If the framework is not running it first launches the main activity; each handler
 * then stores its work as one static pending action. That action runs at once when the framework
 * is already running, or later when the MIVETIX_READY broadcast arrives. Only the last stored
 * action is kept, so a second broadcast before ready replaces the first.
 */
package com.mivetix.android.framework.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.model.PaymentCard;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.model.quote.Quote;

public class IntentReceiver extends BroadcastReceiver {

	/**
	 * Extra key for the int post id read for VIEW_PULSE_POST; it defaults to 0 when absent.
	 */
	public static final String POST_ID = "model:post_id";

	/**
	 * Static so an action stored while handling one broadcast can be run by a later one such as
	 * MIVETIX_READY; null means nothing is waiting.
	 */
	private static Runnable pendingAction;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (TextUtils.isEmpty(action)) {
			return;
		}

		// start activity if needed
		if (!Mivetix.getInstance().isRunning()) {
			// The main activity is found by resolving an implicit intent with the
			// MIVETIX_MAIN_ACTIVITY action; if nothing resolves, the broadcast is dropped and no
			// pending action is stored.
			PackageManager packageManager = context.getPackageManager();
			Intent launch = new Intent(Intents.MIVETIX_MAIN_ACTIVITY);
			ResolveInfo resolveInfo = packageManager.resolveActivity(launch, 0);
			if (resolveInfo == null || resolveInfo.activityInfo == null) {
				return;
			}
			// An explicit intent to the resolved component is built so the launch targets exactly
			// that activity, carrying the start_only extra.
			launch = new Intent();
			launch.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
			// mandatory when context is not an activity (our case here)
			launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			launch.putExtra("mivetix:start_only", true);
			context.startActivity(launch);
		}

		// Unknown actions store nothing, but an earlier pending action can still run below.
		switch (action) {
			case Intents.HANDLE_SMART_LEVEL3:
				handleSmartLevel3(context, intent);
				break;
			case Intents.READ_NEWS:
				handleReadNews(intent);
				break;
			case Intents.MIVETIX_READY:
				// Returns directly because the pending action has just been run and cleared.
				runPendingAction();
				return;
			case Intents.TRADE_NATIVELY:
				handleTradeNatively(context, intent);
				break;
			case Intents.VIEW_ORDER_MESSAGE:
				handleViewOrderMessage(intent);
				break;
			case Intents.VIEW_PAYMENT_CARD:
				handleViewPaymentCard(intent);
				break;
			case Intents.VIEW_PULSE_POST:
				handleViewPulsePost(intent);
				break;
			case Intents.VIEW_QUOTE_DETAIL:
				handleViewQuoteDetail(intent);
				break;
		}

		// When the framework is already running the stored action runs now; otherwise it waits for
		// MIVETIX_READY.
		if (Mivetix.getInstance().isRunning()) {
			runPendingAction();
		}
	}

	private void handleReadNews(Intent intent) {
		News news = new News();
		// A missing news id extra becomes 0.
		news.setNewsId(intent.getIntExtra("model:news_id", 0));
		String toolbarTitle = intent.getStringExtra("mivetix:toolbar_title");
		pendingAction = () -> Mivetix.getInstance().displayNewsContent(news, toolbarTitle);
	}

	private void handleSmartLevel3(Context context, Intent intent) {
		// Re-sends the same intent through the local broadcast manager once the pending action
		// runs.
		pendingAction = () -> LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	private void handleTradeNatively(Context context, Intent intent) {
		NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
		if (notificationManager != null) {
			// A missing notification_id extra gives -1.
			notificationManager.cancel(intent.getIntExtra("notification_id", -1));
		}
		// Closes the notification shade and other system dialogs so the screen opened next is
		// visible.
		context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		Quote quote = Quote.withKey(intent.getStringExtra("model:quote_key"));
		// Connection is checked when the action runs, not when the broadcast arrives; if not
		// connected, the trading mask opens only after login completes.
		pendingAction = () -> {
			Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
			if (callbacks != null && callbacks.isConnected()) {
				Mivetix.getInstance().displayTradingMask(quote, "alert");
			} else {
				Mivetix.getInstance().displayLogin(() -> Mivetix.getInstance().displayTradingMask(quote, "alert"));
			}
		};
	}

	private void handleViewOrderMessage(Intent intent) {
		final String orderId = intent.getStringExtra("model:order_id");
		pendingAction = () -> {
			Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
			if (callbacks != null && callbacks.isConnected()) {
				Mivetix.getInstance().displayOrdersList(orderId);
			} else {
				Mivetix.getInstance().displayLogin(() -> Mivetix.getInstance().displayOrdersList(orderId));
			}
		};
	}

	private void handleViewPaymentCard(Intent intent) {
		long cardId = intent.getLongExtra("com.mivetix.android.framework.extra.card_id", 0);
		String cardType = intent.getStringExtra("com.mivetix.android.framework.extra.card_type");
		// The card_type extra must be the exact name of a CardConfigType constant: valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException when the extra is
		// absent.
		final PaymentCard paymentCard = PaymentCard.create(cardId, PaymentCard.CardConfigType.valueOf(cardType));
		pendingAction = () -> Mivetix.getInstance().displayPaymentCard(paymentCard);
	}

	private void handleViewPulsePost(Intent intent) {
		final int postId = intent.getIntExtra(POST_ID, 0);
		pendingAction = () -> Mivetix.getInstance().displayPulsePost(postId);
	}

	private void handleViewQuoteDetail(Intent intent) {
		Quote quote = Quote.withKey(intent.getStringExtra("model:quote_key"));
		String toolbarTitle = intent.getStringExtra("mivetix:toolbar_title");
		pendingAction = () -> Mivetix.getInstance().displayQuoteDetail(quote, toolbarTitle, Mivetix.FragmentPosition.FULLSCREEN);
	}

	private static void runPendingAction() {
		if (pendingAction != null) {
			pendingAction.run();
			// Cleared after running so the same action is not run a second time.
			pendingAction = null;
		}
	}
}
