/*
 * Alert states: next() swaps ACTIVATED and SUSPENDED, and turns EXECUTED into ACTIVATED.
 */
package com.mivetix.android.framework.model.alert;

public enum AlertStatus {
	ACTIVATED, EXECUTED, SUSPENDED;

	public AlertStatus next() {
		switch (this) {
			case ACTIVATED:
				return SUSPENDED;
			case SUSPENDED:
				return ACTIVATED;
		}

		return ACTIVATED;
	}
}
