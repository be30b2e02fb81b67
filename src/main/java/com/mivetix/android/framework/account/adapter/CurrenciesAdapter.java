/*
 * Shows each Account's currency in a simple_list_item_1 text row. When the adapter backs a
 * spinner, its drop-down rows also get a country flag drawable on the left, looked up by resource
 * name from the currency code.
 */
package com.mivetix.android.framework.account.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.model.Account;

import java.util.List;
import java.util.Locale;

public class CurrenciesAdapter extends ArrayAdapter<Account> {

	public CurrenciesAdapter(Context context, List<Account> accounts) {
		super(context, android.R.layout.simple_list_item_1, accounts);
    }

	/**
	 * Does nothing for a null account or a non-TextView row. Only drop-down rows look up a flag.
	 * For example, currency "EUR" looks up drawable "sq_flag_eur" in the app package, and a
	 * missing resource falls back to sq_flag_empty. An empty currency keeps flag 0, which means no
	 * left drawable.
	 */
	private static void setText(View view, Account account, boolean forSpinner) {
		if (account != null && view instanceof TextView) {
			final String name = account.getCurrency();
			int flag = 0;
			if (forSpinner) {
				//Flags only for spinner
				final Resources resources = view.getResources();
				final String packageName = view.getContext().getPackageName();
				if (!TextUtils.isEmpty(name)) {
					flag = resources.getIdentifier("sq_flag_" + name.toLowerCase(Locale.US), "drawable", packageName);
					//No flag, use empty flag
					if (flag == 0) {
						flag = R.drawable.sq_flag_empty;
					}
				}
			}
			((TextView) view).setCompoundDrawablesWithIntrinsicBounds(flag, 0, 0, 0);
			((TextView) view).setText(name);
		}
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		final View view = super.getDropDownView(position, convertView, parent);
		// Drop-down rows get a flag.
		setText(view, getItem(position), true);
		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View view = super.getView(position, convertView, parent);
		// The closed spinner row never shows a flag.
		setText(view, getItem(position), false);
		return view;
	}
}
