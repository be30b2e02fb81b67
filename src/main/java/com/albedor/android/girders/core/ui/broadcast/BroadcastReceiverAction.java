package com.albedor.android.girders.core.ui.broadcast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that is called with the received intent when a local broadcast for the given action arrives. The
 * receiver and intent filter are registered automatically for the annotated method, which has the following
 * signature:
 * <code><br>
 * {@link BroadcastReceiverAction} (action = "SOME_ACTION")<br>
 * public void manageIntent(Intent intent) {<br>
 * ...<br>
 * }<br></code>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BroadcastReceiverAction {

	/**
	 * Defines the name of the action that the receiver should handle.
	 * @return the name of the action
	 */
	String action();
}
