/*
 * Holds the action strings that IntentReceiver switches on, all built from one shared prefix.
 */
package com.mivetix.android.framework.receiver;

/*
 * Constants for Intent Receiver implementation.
 * See IntentReceiver.java of this package for more information.
 */

public abstract class Intents {

	/**
	 * A private constructor on an abstract class keeps it from being instantiated or subclassed
	 * outside this class.
	 */
	private Intents() {
	}

	public static final String PREFIX = "com.mivetix.android.framework.intent.";

	/**
	 * Used as an implicit intent action to find the main activity to launch.
	 */
	public static final String MIVETIX_MAIN_ACTIVITY = PREFIX + "mivetix_main_activity";

	/**
	 * Receiving this action runs and clears the stored pending action.
	 */
	public static final String MIVETIX_READY = PREFIX + "mivetix_ready";

	public static final String HANDLE_SMART_LEVEL3 = PREFIX + "handle_smart_level3";

	public static final String READ_NEWS = PREFIX + "read_news";

	public static final String TRADE_NATIVELY = PREFIX + "trade_natively";

	public static final String VIEW_ORDER_MESSAGE = PREFIX + "view_order_message";

	public static final String VIEW_PAYMENT_CARD = PREFIX + "view_payment_card";

	public static final String VIEW_PULSE_POST = PREFIX + "view_pulse_post";

	public static final String VIEW_QUOTE_DETAIL = PREFIX + "view_quote_detail";
}
