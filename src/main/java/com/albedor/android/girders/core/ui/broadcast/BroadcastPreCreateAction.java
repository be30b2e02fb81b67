package com.albedor.android.girders.core.ui.broadcast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method without parameters that is called when the annotated methods of a subscriber are registered. For
 * subclasses of {@link com.albedor.android.girders.core.ui.activity.BroadcastSupportActivity} and for activity
 * delegates, every action handled with a {@link BroadcastReceiverAction} must also have a pre create action:
 * <code><br>
 * {@link BroadcastPreCreateAction} (action = "SOME_ACTION")<br>
 * public void preCreateNameOfMethod() {<br>
 * ...<br>
 * }<br></code>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BroadcastPreCreateAction {

    /**
     *
     * @return the name of the action
     */
    String action();
}
