/*
 * Shows a company's description text, followed by its website, contacts, address, phone and fax,
 * and a corporate calendar whose rows each add their event to the device calendar. Data passes
 * through Realm. setKey queries the stored CompanyDescription with a change listener, and
 * requestNewData fetches a fresh copy whose response onResponse saves. The listener then redraws
 * both cards from the stored object. getQuotesManager opens the Realm lazily, and onStop removes
 * the listeners and closes it. If the stored type is null or "EMPTY", the whole view is hidden.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.extension.HtmlCompat;
import com.mivetix.android.framework.extension.RealmObjectExtensionKt;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.detail.CalendarEntry;
import com.mivetix.android.framework.quotes.model.detail.CompanyDescription;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyDescriptionFragment extends Fragment implements View.OnClickListener, QuoteDetailComponent, Callback<CompanyDescription> {
    /**
     * Date format of the default locale, used for calendar rows that carry a millisecond
     * timestamp.
     */
    private static final DateFormat DATE_FORMATTER = DateFormat.getDateInstance();

    private String key;

    /**
     * Owned by this fragment: opened by getQuotesManager when missing or closed, and closed in
     * onStop.
     */
    private Realm realm;
    private QuotesManager quotesManager;
    /**
     * The object returned by getCompanyDescription with the listener attached. It is replaced by
     * setKey, and by onResponse when a reload is needed.
     */
    private CompanyDescription companyDescription;

    private LinearLayout corporateCalendar;
    private MaterialCardView corporateCalendarLayout;
    private TextView description;
    private MaterialCardView descriptionLayout;

    /**
     * Nothing happens until the query has loaded. A valid object with a real type makes the root
     * view visible and rebuilds both cards; anything else hides the root view.
     */
    private final RealmChangeListener<CompanyDescription> companyDescriptionListener = companyDescription -> {
        if (RealmObject.isLoaded(companyDescription)) {
            View view = getView();
            if (RealmObject.isValid(companyDescription) && hasCompanyDescription(companyDescription)) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                displayCorporateCalendar(companyDescription.getCalendar());
                displayCompanyDescription(companyDescription);
            } else {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    };

    private void bindEventToView(CalendarEntry entry, View row) {
        // Text colour follows the event time: gray when the time is unknown or already past,
        // accent for today, black for a future day. Black is used if no context is attached.
        Context context = getContext();

        TextView dateTextView = row.findViewById(R.id.corporate_calendar_date);
        TextView nameTextView = row.findViewById(R.id.corporate_calendar_name);
        TextView typeTextView = row.findViewById(R.id.corporate_calendar_type);

        Long timestamp = entry.getDateMs();
        @ColorRes int eventTextColor = getEventTextColor(timestamp);
        @ColorInt int textColor = Color.BLACK;
        if (context != null) {
            textColor = ContextCompat.getColor(context, eventTextColor);
        }

        if (dateTextView != null) {
            // A timestamp is formatted locally; otherwise the server's raw date text is shown.
            if (timestamp != null) {
                dateTextView.setText(DATE_FORMATTER.format(timestamp));
            } else {
                dateTextView.setText(entry.getDate());
            }
            dateTextView.setTextColor(textColor);
        }
        if (nameTextView != null) {
            nameTextView.setText(entry.getName());
            nameTextView.setTextColor(textColor);
        }
        if (typeTextView != null) {
            typeTextView.setText(entry.getTypeDesc());
            typeTextView.setTextColor(textColor);
        }

        // The entry is stored as the row's tag so onClick can find it again.
        row.setTag(entry);
        row.setOnClickListener(this);
    }

    private void displayCompanyDescription(CompanyDescription companyDescription) {
        // Without the text view, after onDestroyView or in a layout that lacks it, the card is
        // hidden and nothing is built.
        if (description == null) {
            if (descriptionLayout != null) {
                descriptionLayout.setVisibility(View.GONE);
            }
            return;
        } else {
            if (descriptionLayout != null) {
                descriptionLayout.setVisibility(View.VISIBLE);
            }
        }

        String address = CompanyDescription.getAddress(companyDescription);
        String contacts = CompanyDescription.getContactsFormatted(companyDescription);
        String faxNumber = companyDescription.getFaxNumber();
        String phoneNumber = companyDescription.getPhoneNumber();
        String website = companyDescription.getWebsite();

        // Builds HTML: the description, then each present field framed by line breaks. For
        // example, a description and a website give "description<br /><br />website label
        // website<br />". The fax comes last and has no trailing break.
        StringBuilder builder = new StringBuilder();
        builder.append(companyDescription.getDescription());
        builder.append("<br />");

        if (!StringsKt.isBlank(website)) {
            builder.append("<br />");
            builder.append(getString(R.string.sq_website)).append(" ").append(website);
            builder.append("<br />");
        }

        if (!contacts.isEmpty()) {
            builder.append("<br />");
            builder.append(contacts);
            builder.append("<br />");
        }

        if (!address.isEmpty()) {
            builder.append("<br />");
            builder.append(address);
            builder.append("<br />");
        }

        if (!StringsKt.isBlank(phoneNumber)) {
            builder.append("<br />");
            builder.append(getString(R.string.sq_phone_short)).append(" ").append(phoneNumber);
            builder.append("<br />");
        }

        if (!StringsKt.isBlank(faxNumber)) {
            builder.append("<br />");
            builder.append(getString(R.string.sq_fax_short)).append(" ").append(faxNumber);
        }

        description.setText(HtmlCompat.fromHtml(builder.toString(), true));
    }

    private void displayCorporateCalendar(List<CalendarEntry> calendar) {
        // A null or empty list, or a missing container, hides the card.
        if (calendar == null || calendar.isEmpty() || corporateCalendar == null) {
            if (corporateCalendarLayout != null) {
                corporateCalendarLayout.setVisibility(View.GONE);
            }
            return;
        } else {
            if (corporateCalendarLayout != null) {
                corporateCalendarLayout.setVisibility(View.VISIBLE);
            }
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Old rows are removed first, because the listener can run this again for the same object
        // and would otherwise duplicate rows.
        corporateCalendar.removeAllViews();

        for (CalendarEntry entry : calendar) {
            if (entry == null) {
                continue;
            }

            // Inflated with the container for layout params but not attached; addView below
            // attaches it after binding.
            View view = inflater.inflate(R.layout.sq_corporate_calendar_item, corporateCalendar, false);
            if (view == null) {
                continue;
            }

            bindEventToView(entry, view);
            corporateCalendar.addView(view);
        }
    }

    @Nullable
    static Date getDateFromString(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }

        // Parses a SHORT-style date in the Device locale. Null, empty or unparseable text gives
        // null, and the failure is logged at debug level.
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, Device.getInstance().getLocale());
        try {
            return format.parse(text);
        } catch (ParseException e) {
            Log.d("CorporateCalendar", "Unable to parse date '" + text + "'");
            return null;
        }
    }

    private static @ColorRes
    int getEventTextColor(Long timestamp) {
        if (timestamp == null) {
            return R.color.sq_gray;
        }

        // Today is checked before the past test, because an earlier time today is also below
        // currentTimeMillis and would otherwise turn gray.
        if (DateUtils.isToday(timestamp)) {
            return R.color.sq_accent;
        }

        if (timestamp < System.currentTimeMillis()) {
            return R.color.sq_gray;
        }

        return R.color.sq_black;
    }

    /**
     * Joins the quote name and the event name with " - ", so "Alpha" and "Meeting" give "Alpha -
     * Meeting". If either name is empty, only the other is returned; if both are empty, the result
     * is empty.
     */
    public static String getEventTitle(String eventName, Quote quote) {
        if (eventName == null) {
            eventName = "";
        }

        String quoteName = Quote.getName(quote);

        if (eventName.isEmpty() && quoteName.isEmpty()) {
            return "";
        } else if (eventName.isEmpty()) {
            return quoteName;
        } else if (quoteName.isEmpty()) {
            return eventName;
        }

        return quoteName + " - " + eventName;
    }

    private QuotesManager getQuotesManager() {
        // The Realm and the manager are recreated together after onStop has closed the Realm;
        // otherwise the existing manager is reused.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            quotesManager = new QuotesManager(realm);
        }
        return quotesManager;
    }

    static boolean hasCompanyDescription(CompanyDescription companyDescription) {
        if (companyDescription == null) {
            return false;
        }
        String type = companyDescription.getType();
        // A null type or the type "EMPTY" counts as no description, and the listener then hides
        // the view.
        return type != null && !"EMPTY".equals(type);
    }

    private void setKey(String key) {
        // Listeners come off the previous object before the new query, so the old key's object no
        // longer redraws this view.
        if (companyDescription != null && companyDescription.isValid()) {
            companyDescription.removeAllChangeListeners();
        }
        this.key = key;
        companyDescription = getQuotesManager().getCompanyDescription(this.key, companyDescriptionListener);
    }

    void addEventToCalendar(CalendarEntry event) {
        // A detached fragment cannot start the activity, and an invalid entry cannot be read, so
        // both return early.
        if (!event.isValid() || !isAdded()) {
            return;
        }

        Date date;
        // The millisecond timestamp is preferred. Otherwise the date text is parsed, and if
        // parsing fails no event is created.
        if (event.getDateMs() == null) {
            Date dateFromString = getDateFromString(event.getDate());
            if (dateFromString == null) {
                return;
            }
            date = dateFromString;
        } else {
            date = new Date(event.getDateMs());
        }

        Quote quote = getQuotesManager().getQuote(key, null);

        // Asks a calendar app to insert an all-day event whose start and end are the same instant.
        // If no app handles it, the failure is only logged.
        Intent intent = new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event");
        intent.putExtra(CalendarContract.Events.TITLE, getEventTitle(event.getName(), quote));
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.getTime());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, date.getTime());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d("CorporateCalendar", "No calendar application is installed");
        }
    }

    @Override
    public void changeQuote(Quote quote) {
        setKey(quote.getKey());
    }

    @Override
    public FragmentSide getFragmentSide() {
        return FragmentSide.RIGHT;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Only rows bound in bindEventToView carry a CalendarEntry tag.
        if (tag instanceof CalendarEntry) {
            addEventToCalendar((CalendarEntry) tag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_company_description, container, false);
    }

    @Override
    public void onDestroyView() {
        // After these are cleared, a listener call finds null views, and both display methods
        // return after hiding whatever card view remains.
        corporateCalendar = null;
        corporateCalendarLayout = null;
        description = null;
        descriptionLayout = null;

        super.onDestroyView();
    }

    @Override
    public void onFailure(@NonNull Call<CompanyDescription> call, @NonNull Throwable t) {
        final Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }

        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onResponse(@NonNull Call<CompanyDescription> call, @NonNull Response<CompanyDescription> response) {
        final Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }

        if (response.isSuccessful()) {
            // When the fragment is stopped and its Realm is closed, the body is saved through a
            // short-lived Realm and no fields are touched. The next onStart query then picks up
            // the saved data.
            if (realm == null || realm.isClosed()) {
                try (Realm tempRealm = Realm.getDefaultInstance()) {
                    new QuotesManager(tempRealm).saveCompanyDescription(response.body());
                }
                return;
            }
            getQuotesManager().saveCompanyDescription(response.body());
            // When isReloadNeeded reports the held object needs it, it is queried again with the
            // listener so later changes still redraw the view.
            if (RealmObjectExtensionKt.isReloadNeeded(companyDescription)) {
                companyDescription = getQuotesManager().getCompanyDescription(key, companyDescriptionListener);
            }
        } else {
            // The parent's toolbar title is captured for the retry action passed to the shared
            // error handler.
            final String name = parent instanceof QuoteDetailFragment
                    ? ((QuoteDetailFragment) parent).getToolbarTitle() : "";

            // Reloads the quote by key in its own Realm and passes getDetachedObjects' result on,
            // because the try block closes that Realm on exit.
            final Runnable manageWatchlist = () -> {
                if (key == null) {
                    return;
                }

                try (Realm realm = Realm.getDefaultInstance()) {
                    QuotesManager quotesManager = new QuotesManager(realm);
                    Quote quote = quotesManager.getDetachedObjects(quotesManager.getQuote(key, null));

                    Mivetix.getInstance().displayQuoteDetail(quote, name);
                }
            };

            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, manageWatchlist);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Bundle args = getArguments();
        if (args != null) {
            // The argument is read only when no key is set. An existing key is queried again,
            // because onStop closed the Realm and dropped the listener.
            if (key == null) {
                setKey(args.getString("model:quote_key", ""));
            } else {
                setKey(key);
            }
        }
    }

    @Override
    public void onStop() {
        // Listeners are removed before the Realm closes; afterwards isValid would be false and
        // this step would be skipped.
        if (companyDescription != null && companyDescription.isValid()) {
            companyDescription.removeAllChangeListeners();
        }

        if (realm != null) {
            realm.close();
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        corporateCalendar = view.findViewById(R.id.corporate_calendar);
        corporateCalendarLayout = view.findViewById(R.id.corporate_calendar_layout);
        description = view.findViewById(R.id.company_description_content);
        descriptionLayout = view.findViewById(R.id.company_description_layout);
    }

    @Override
    public void requestNewData() {
        // No request is sent without a key. The response reaches the screen through onResponse's
        // save and the Realm listener, not directly.
        if (!TextUtils.isEmpty(key)) {
            Services.info(QuotesServices.class).getCompanyDescription(key).enqueue(this);
        }
    }

    @Override
    public boolean supportQuote(Quote quote) {
        // Offered only for a valid quote whose getDescription value is non-zero.
        return quote != null && quote.isValid() && quote.getDescription() != 0;
    }
}
