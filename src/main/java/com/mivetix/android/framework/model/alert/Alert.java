/*
 * Holds one price alert and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order. The two enum fields
 * travel as their ordinals, with -1 standing for null. getStatusColor turns the current status
 * into a color resource id for display.
 */
package com.mivetix.android.framework.model.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivetix.android.framework.R;

public class Alert implements Parcelable {

	public static final String BUNDLE_KEY = "model:alert";
	public static final String NOTIFICATION_ID = "notification_id";

	public enum Type {
		ASK, BID, LAST, LAST_CHANGE_PERCENT;
	}

	private long alertId;
	private String symbol;
	private String name;
	private String isin;
	private String stockKey;
	private double min;
	private double max;
	private String email;
	private String lang;
	private String market;
	private String title;
	private Type type;
	private AlertStatus status;
	private String trigger;
	private String statusTime;

	public Alert() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them (alertId, email, isin, lang,
	 * market, max, min, name, status, …, type). Moving or removing a field on either side shifts
	 * every later value.
	 */
	protected Alert(Parcel in) {
		alertId = in.readLong();
		email = in.readString();
		isin = in.readString();
		lang = in.readString();
		market = in.readString();
		max = in.readDouble();
		min = in.readDouble();
		name = in.readString();
		int tmpStatus = in.readInt();
		// -1 restores a null status. Any other value indexes AlertStatus.values(), so reordering
		// the enum constants changes how already written parcels decode.
		status = tmpStatus == -1 ? null : AlertStatus.values()[tmpStatus];
		statusTime = in.readString();
		stockKey = in.readString();
		symbol = in.readString();
		title = in.readString();
		trigger = in.readString();
		int tmpType = in.readInt();
		type = tmpType == -1 ? null : Type.values()[tmpType];
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public long getAlertId() {
		return alertId;
	}

	public String getEmail() {
		return email;
	}

	public String getIsin() {
		return isin;
	}

	public String getLang() {
		return lang;
	}

	public String getMarket() {
		return market;
	}

	public double getMax() {
		return max;
	}

	public double getMin() {
		return min;
	}

	public String getName() {
		return name;
	}

	public AlertStatus getStatus() {
		return status;
	}

	/**
	 * Returns a color resource id, or 0 when status is null or matches no case. For example,
	 * EXECUTED gives R.color.sq_red and SUSPENDED gives R.color.sq_gray.
	 */
	public int getStatusColor() {
		if (status != null) {
			switch (status) {
				case ACTIVATED:
					return R.color.sq_green;
				case SUSPENDED:
					return R.color.sq_gray;
				case EXECUTED:
					return R.color.sq_red;
			}
		}
		return 0;
	}

	public String getStatusTime() {
		return statusTime;
	}

	public String getStockKey() {
		return stockKey;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getTitle() {
		return title;
	}

	public String getTrigger() {
		return trigger;
	}

	public Type getType() {
		return type;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(alertId);
		dest.writeString(email);
		dest.writeString(isin);
		dest.writeString(lang);
		dest.writeString(market);
		dest.writeDouble(max);
		dest.writeDouble(min);
		dest.writeString(name);
		// The ordinal is written with -1 for null, which the Parcel constructor maps back at its
		// matching step.
		dest.writeInt(status == null ? -1 : status.ordinal());
		dest.writeString(statusTime);
		dest.writeString(stockKey);
		dest.writeString(symbol);
		dest.writeString(title);
		dest.writeString(trigger);
		dest.writeInt(type == null ? -1 : type.ordinal());
	}

	/**
	 * Parcelable requires this static CREATOR to rebuild instances. It delegates to the protected
	 * Parcel constructor.
	 */
	public static final Creator<Alert> CREATOR = new Creator<Alert>() {
		@Override
		public Alert createFromParcel(Parcel in) {
			return new Alert(in);
		}

		@Override
		public Alert[] newArray(int size) {
			return new Alert[size];
		}
	};
}
