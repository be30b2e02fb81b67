/*
 * Lists derivatives of one underlying quote, with filters that the server supplies. onCreate reads
 * the request parameter and search type from the arguments. onStart opens a Realm and loads the
 * quote from the key in the arguments. onResume draws any known filters and starts a fresh search.
 * search sends a paged Retrofit call, and its listener appends results to the shared quotes list,
 * refreshes the underlying quote and, on the first response that carries filters, stores and draws
 * them. Filter widgets write their selections into filtersValues, keyed by request parameter name,
 * and each change restarts the search from page 0.
 */
package com.mivetix.android.framework.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.extension.StringExtensionKt;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.search.SearchType;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.search.model.SearchDerivative;
import com.mivetix.android.framework.search.model.SearchFilter;
import com.mivetix.android.framework.search.model.SearchResult;
import com.mivetix.android.framework.search.network.SearchServices;
import com.mivetix.android.framework.search.view.rangebar.OnValueChangedListener;
import com.mivetix.android.framework.search.view.rangebar.RangeBar;
import com.mivetix.android.framework.view.HorizontalButtonList;

import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchDerivativeFragment extends BaseSearchFragment implements View.OnClickListener, OnValueChangedListener
{

	/**
	 * Argument key under which the launcher stores the raw request-parameter string.
	 */
	public static final String REQUEST_PARAM_BUNDLE_KEY = "search_derivative_request_param";

	/**
	 * Filled once from the first response that carries filters; displayFilters draws it, and the
	 * change listeners match a widget's tag against each filter id here to find its parameter
	 * names.
	 */
	private final List< SearchFilter > filters = new ArrayList< SearchFilter >();
	/**
	 * Current selections keyed by server parameter name (a single-select param, or the low or high
	 * param of a range); sent with every search and used to restore widget state whenever the
	 * filters are redrawn.
	 */
	private final Map< String, String > filtersValues = new HashMap< String, String >();

	/**
	 * Asks the server to include filters until a response carries a list; it is then cleared so
	 * later pages do not append them again. onDestroy sets it back.
	 */
	private boolean requestFilters = true;

	/**
	 * Opened in onStart and closed in onStop; the response listener opens and closes its own
	 * instance.
	 */
	private Realm realm;
	private Quote quote;
	/**
	 * The latest request, kept so a resetting search can cancel it.
	 */
	private retrofit2.Call< SearchDerivative > searchCall;

	private LinearLayout filtersContainer;
	private ImageView filtersToggleIcon;
	private TextView underlyingPrice;
	private TextView underlyingSymbol;

	private String requestParam = "";

	/**
	 * Obtain the value from the given Map for the reference key if any available. Otherwise, returns the default value.
	 *
	 * @param <T> Generic type
	 * @param map Map to explore
	 * @param key Reference key
	 * @param defaultValue Default value if none found with the given reference key
	 * @return Value from map with the reference key or default one
	 */
	static < T > T getOrDefault( Map< String, T > map, String key, T defaultValue )
	{
		// Uses containsKey rather than a null check, so a key stored with a null value returns
		// null, not the default.
		return map.containsKey( key ) ? map.get( key ) : defaultValue;
	}

	private void displayDiscreteRangeFilter( SearchFilter filter )
	{
		if( filtersContainer == null )
		{
			return;
		}

		final List< String > keys = filter.getKeys();

		// A stored selection wins; otherwise the key at the filter's selected index is used. With
		// keys [a, b, c], indexes 0 and 2 and nothing stored, the range shows a to c.
		final String low = getOrDefault( filtersValues, filter.getParamLow(), keys.get( filter.getSelectedLowIndex() ) );
		final String high = getOrDefault( filtersValues, filter.getParamHigh(), keys.get( filter.getSelectedHighIndex() ) );

		final RangeBar rangeBar = (RangeBar) LayoutInflater.from( getActivity() ).inflate( R.layout.sq_search_filter_discrete_range, filtersContainer, false );

		rangeBar.setOnValueChangedListener( this );
		// The filter id tag lets onValueChanged find which filter the bar belongs to.
		rangeBar.setTag( filter.getId() );
		rangeBar.getModel().setCaption( filter.getLabel() ).setLabelsAndValues( filter.getValues(), keys ).setSelectedRange( low, high );

		filtersContainer.addView( rangeBar );
	}

	private void displayFilters()
	{
		if( filtersContainer == null )
		{
			return;
		}

		// With no filters the toggle and container are hidden and any stale selections are
		// dropped.
		if( filters.isEmpty() )
		{
			if( filtersToggleIcon != null )
			{
				filtersToggleIcon.setVisibility( View.GONE );
			}

			filtersContainer.setVisibility( View.GONE );

			filtersValues.clear();

			return;
		}

		if( filtersToggleIcon != null )
		{
			filtersToggleIcon.setVisibility( View.VISIBLE );
		}

		// Clearing first keeps repeated calls (onResume, then the first response) from stacking
		// duplicate widgets.
		filtersContainer.removeAllViews();
		filtersContainer.setVisibility( View.VISIBLE );

		for( SearchFilter filter : filters )
		{
			// A null entry ends the loop, so later filters are not drawn, while a null type skips
			// only that one filter.
			if( filter == null )
			{
				return;
			}

			final SearchFilter.Type type = filter.getType();

			if( type == null )
			{
				continue;
			}

			if( type == SearchFilter.Type.DISCRETE_RANGE )
			{
				displayDiscreteRangeFilter( filter );
			}
			else if( type == SearchFilter.Type.SINGLE_SELECT )
			{
				displaySingleSelectFilter( filter );
			}
		}
	}

	private void displaySingleSelectFilter( SearchFilter filter )
	{
		if( filtersContainer == null )
		{
			return;
		}

		// The stored selection for this param if any, otherwise the filter's default.
		final String defaultValue = getOrDefault( filtersValues, filter.getParam(), filter.getDefaultValue() );

		final HorizontalButtonList horizontalList = (HorizontalButtonList) LayoutInflater.from( getActivity() )
				.inflate( R.layout.sq_search_filter_single_select, filtersContainer, false );

		horizontalList.setDefaultValue( defaultValue );
		// Keys and labels are passed as parallel arrays in the filter's order.
		horizontalList.setKeys( filter.getKeys().toArray( new CharSequence[ 0 ] ) );
		horizontalList.setLabels( filter.getValues().toArray( new CharSequence[ 0 ] ) );
		horizontalList.setOnCheckChangeListener( this );
		horizontalList.setTag( filter.getId() );

		filtersContainer.addView( horizontalList );
	}

	private void updateQuoteDetail()
	{
		if( underlyingPrice != null )
		{
			// RealmObject.isValid is false for null as well as for a deleted or closed object, so
			// the header hides until a usable quote exists.
			if( RealmObject.isValid( quote ) )
			{
				final String text = quote.getLast() + " " + quote.getCurrency();
				underlyingPrice.setText( text );
				underlyingPrice.setVisibility( View.VISIBLE );
			}
			else
			{
				underlyingPrice.setVisibility( View.GONE );
			}
		}

		if( underlyingSymbol != null )
		{
			if( RealmObject.isValid( quote ) )
			{
				// Currencies are labelled by name, other quotes by symbol.
				if( Quote.isCurrency( quote ) )
				{
					underlyingSymbol.setText( Quote.getName( quote ) );
				}
				else
				{
					underlyingSymbol.setText( quote.getSymbol() );
				}

				underlyingSymbol.setVisibility( View.VISIBLE );
			}
			else
			{
				underlyingSymbol.setVisibility( View.GONE );
			}
		}
	}

	@Override
	public void onActivityCreated( Bundle savedInstanceState )
	{
		super.onActivityCreated( savedInstanceState );

		// Assumes the host activity is an AppCompatActivity.
		final ActionBar actionBar = ( (AppCompatActivity) getActivity() ).getSupportActionBar();
		Mivetix.getInstance().displayHomeAsUp( getActivity(), true );

		if( actionBar != null )
		{
			// onActivityCreated runs before onStart, so on first creation the quote is not loaded
			// yet and the generic title is set; onStart then replaces it with the quote name.
			if( RealmObject.isValid( quote ) )
			{
				actionBar.setTitle( Quote.getName( quote ) );
			}
			else
			{
				actionBar.setTitle( R.string.sq_search );
			}
		}

		statusBarManager.onCreateView( getActivity() );
	}

	@Override
	public void onCheckedChanged( HorizontalButtonList horizontalList, MaterialButton checkedButton )
	{
		if( checkedButton == null || horizontalList == null || filters.isEmpty() )
		{
			return;
		}

		final Object tag = horizontalList.getTag();

		if( tag == null )
		{
			return;
		}

		for( SearchFilter filter : filters )
		{
			if( tag.equals( filter.getId() ) )
			{
				// Stores the checked button's tag as the value of the matching filter's parameter,
				// then stops at the first match.
				filtersValues.put( filter.getParam(), checkedButton.getTag().toString() );
				break;
			}
		}

		// Refresh search with new filter values
		search( true );
	}

	@Override
	public void onClick( View view )
	{
		if( view == null )
		{
			return;
		}

		// Only the underlying-info header toggles the filters, and only when filters exist.
		if( view.getId() != R.id.search_underlying_info || filters.isEmpty() )
		{
			return;
		}

		boolean hidden = false;

		if( filtersContainer != null )
		{
			// The state is read before toggling, so the icon shows collapse right after the
			// filters were expanded and expand after they were hidden.
			hidden = filtersContainer.getVisibility() == View.GONE;

			if( hidden )
			{
				filtersContainer.setVisibility( View.VISIBLE );
			}
			else
			{
				filtersContainer.setVisibility( View.GONE );
			}
		}

		if( filtersToggleIcon != null )
		{
			if( hidden )
			{
				filtersToggleIcon.setImageResource( R.drawable.sq_ic_collapse );
			}
			else
			{
				filtersToggleIcon.setImageResource( R.drawable.sq_ic_expand );
			}
		}
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		final Bundle bundle = getArguments();

		if( bundle != null )
		{
			// These come from SearchModule.displaySearchDerivative; a missing search type leaves
			// it null, which turns every search call into a no-op.
			requestParam = bundle.getString( REQUEST_PARAM_BUNDLE_KEY, "" );
			searchType = (SearchType) bundle.getSerializable( "model:search_type" );
		}
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		return inflater.inflate( R.layout.sq_fragment_search_derivative, container, false );
	}

	@Override
	public void onDestroy()
	{
		// Clearing here makes the same instance, if created again, request and draw its filters
		// from scratch.
		filters.clear();
		filtersValues.clear();

		requestFilters = true;

		super.onDestroy();
	}

	@Override
	public void onDestroyView()
	{
		filtersContainer = null;
		filtersToggleIcon = null;
		underlyingPrice = null;
		underlyingSymbol = null;

		super.onDestroyView();
	}

	@Override
	protected void search( boolean resetSearch )
	{
		// No request is sent until onStart has loaded the quote and a search type is set.
		if( quote == null || searchType == null )
		{
			return;
		}

		if( resetSearch )
		{
			// Cancelling stops the old response from being appended into the freshly cleared list;
			// onFailure returns early for cancelled calls.
			if( searchCall != null )
			{
				searchCall.cancel();
			}

			resetSearchSettings();
		}

		// Also set on page loads without a reset; BaseSearchFragment.onScroll checks it so only
		// one request runs at a time.
		hasRequestRunning = true;

		final Map< String, String > params = StringExtensionKt.urlParametersToMap( requestParam );

		// page++ sends the current page and then advances it: after a reset the first request asks
		// for page 0 and the next scroll load for page 1.
		searchCall = Services.info( SearchServices.class )
				.searchDerivative( searchType, params, SEARCH_RESULTS_PER_PAGE, page++, requestFilters, filtersValues );
		searchCall.enqueue( new SearchDerivativeRequestListener() );
	}

	@Override
	public void onItemClick( AdapterView< ? > adapterView, View view, int i, long l )
	{
		// Guards against positions that do not match the current list, for example after a reset
		// cleared it.
		if( i < 0 || i >= quotes.size() )
		{
			return;
		}

		final Quote quote = quotes.get( i );

		if( quote == null )
		{
			return;
		}

		// With a target, a valid candidate is returned to it and an invalid one is ignored;
		// without a target the quote detail screen opens instead.
		if( shouldSendResult() )
		{
			if( isCandidateValid( quote ) )
			{
				sendResult( quote );
			}
		}
		else
		{
			Mivetix.getInstance().displayQuoteDetail( quote, getString( R.string.sq_search ) );
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Drawing the stored filters before searching restores them after the view was recreated,
		// without waiting for a response.
		displayFilters();

		// Requesting the new list of results in case the one already existing is too old.
		search( true );
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// Open a connection for the realm to allow model manipulation
		realm = Realm.getDefaultInstance();

		// The quote is loaded through this fragment's own Realm, which stays open until onStop.
		if( getArguments() != null )
		{
			final String quoteKey = getArguments().getString( "model:quote_key", "" );
			final QuotesManager manager = new QuotesManager( realm );
			quote = manager.getQuote( quoteKey, null );
		}

		final ActionBar actionBar = ( (AppCompatActivity) getActivity() ).getSupportActionBar();

		if( actionBar != null && RealmObject.isValid( quote ) )
		{
			actionBar.setTitle( Quote.getName( quote ) );
		}
	}

	@Override
	public void onStop()
	{
		// Close the Realm connection as we are not anymore interested in having this connection opened
		realm.close();
		super.onStop();
	}

	@Override
	public void onValueChanged( RangeBar rangeBar, Side side, String value )
	{
		if( rangeBar == null || filters.isEmpty() )
		{
			return;
		}

		final Object tag = rangeBar.getTag();

		if( tag == null )
		{
			return;
		}

		// Update the filters values
		for( SearchFilter filter : filters )
		{
			if( tag.equals( filter.getId() ) )
			{
				// The left thumb writes the low parameter and the right thumb the high one; any
				// other side stores nothing but still restarts the search.
				if( side == Side.LEFT )
				{
					filtersValues.put( filter.getParamLow(), value );
				}
				else if( side == Side.RIGHT )
				{
					filtersValues.put( filter.getParamHigh(), value );
				}

				break;
			}
		}

		// Refresh search with new filter values
		search( true );
	}

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState )
	{
		// These references live until onDestroyView nulls them, which is why every method that
		// touches them checks for null first.
		filtersContainer = (LinearLayout) view.findViewById( R.id.search_filters );
		filtersToggleIcon = (ImageView) view.findViewById( R.id.search_filters_toggle );
		searchResultsCount = (TextView) view.findViewById( R.id.search_results_count );
		underlyingPrice = (TextView) view.findViewById( R.id.search_underlying_price );
		underlyingSymbol = (TextView) view.findViewById( R.id.search_underlying_symbol );

		final View underlyingInfo = view.findViewById( R.id.search_underlying_info );

		if( underlyingInfo != null )
		{
			underlyingInfo.setOnClickListener( this );
		}

		updateQuoteDetail();
	}

	/**
	 * Handle the derivative search response: update the underlying quote, the filters and the list of results.
	 */
	private class SearchDerivativeRequestListener implements Callback< SearchDerivative >
	{
		@Override
		public void onFailure( retrofit2.Call< SearchDerivative > call, Throwable t )
		{
			// A cancelled call returns without clearing hasRequestRunning, because the request
			// that replaced it owns the flag.
			if( call.isCanceled() )
			{
				return;
			}

			hasRequestRunning = false;

			NetworkRequestHelper.getInstance().handleFailure( getContext(), t );
		}

		@Override
		public void onResponse( retrofit2.Call< SearchDerivative > call, Response< SearchDerivative > response )
		{
			// Cleared before the body is inspected, so an empty or failed response still allows
			// later loads.
			hasRequestRunning = false;

			if( response.isSuccessful() )
			{
				final SearchDerivative searchDerivative = response.body();

				statusBarManager.refreshLastUpdateTime();

				if( searchDerivative == null )
				{
					return;
				}

				if( searchDerivative.getQuoteResults() == null )
				{
					return;
				}

				// A full page of results means more may be available
				hasMoreResults = searchDerivative.getQuoteResults().size() == SEARCH_RESULTS_PER_PAGE;

				// Update the quote based on the new response
				final SearchResult searchResult = searchDerivative.getSelectedUnderlying();

				// The server's selected underlying replaces the local quote and refreshes the
				// header.
				if( searchResult != null )
				{
					final Quote newQuote = searchResult.getQuote();

					if( newQuote != null )
					{
						quote = newQuote;
						updateQuoteDetail();
					}
				}

				if( requestFilters )
				{
					final List< SearchFilter > searchFilters = searchDerivative.getFilters();

					// If this response lacks filters, requestFilters stays true and the next
					// request asks again.
					if( searchFilters != null )
					{
						requestFilters = false;
						filters.addAll( searchFilters );
					}

					displayFilters();
				}

				final List< SearchResult > results = searchDerivative.getQuoteResults();

				// Each result has its search price stored on the quote, is saved through a
				// short-lived Realm and is appended to the list; 25 results mark another page as
				// available.
				final Realm realm = Realm.getDefaultInstance();
				final QuotesManager manager = new QuotesManager( realm );

				for( SearchResult searchedQuote : results )
				{
					if( searchedQuote == null )
					{
						continue;
					}

					final Quote quote = searchedQuote.getQuote();

					if( quote == null )
					{
						continue;
					}

					quote.setPriceSearch( searchedQuote.getPrice() );

					manager.saveQuote( quote );

					quotes.add( quote );
				}

				realm.close();

				if( adapter != null )
				{
					adapter.notifyDataSetChanged();
				}

				if( searchResultsCount != null )
				{
					// Uses the server's total rather than the list size; 1234 is formatted with
					// the device locale before choosing the plural form.
					int count = searchDerivative.getQuoteTotalCount();

					if( count == 0 )
					{
						searchResultsCount.setText( R.string.sq_no_results );
					}
					else
					{
						final Locale locale = Device.getInstance().getLocale();
						final NumberFormat formatter = NumberFormat.getInstance( locale );
						searchResultsCount.setText( getResources().getQuantityString( R.plurals.sq_results_count, count, formatter.format( count ) ) );
					}

					searchResultsCount.setVisibility( View.VISIBLE );
				}
			}
			else
			{
				// When the helper reports the error as handled, nothing else changes; the Runnable
				// it receives reopens this search with the same quote, type, request parameter and
				// request code.
				if( NetworkRequestHelper.getInstance().handleCommonErrors( getContext(), response, call, this, new Runnable()
				{
					@Override
					public void run()
					{
						Mivetix.getInstance().displaySearchDerivative( quote, searchType, requestParam, getTargetRequestCode() );
					}
				} ) )
				{
					return;
				}

				// Clean up local model if response is not valid
				quotes.clear();

				if( adapter != null )
				{
					adapter.notifyDataSetChanged();
				}

				if( searchResultsCount != null )
				{
					searchResultsCount.setText( R.string.sq_no_results );
					searchResultsCount.setVisibility( View.VISIBLE );
				}
			}
		}
	}
}
