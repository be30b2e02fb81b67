package com.mivetix.android.framework.search.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.interfaces.SearchResultReceiver;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.search.SearchType;
import com.mivetix.android.framework.search.adapter.QuotesListSearchAdapter;
import com.mivetix.android.framework.view.HorizontalButtonList;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for paged quote searches. Subclasses implement search(), append to quotes and clear
 * hasRequestRunning when a response arrives.
 */
public abstract class BaseSearchFragment extends ListFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, HorizontalButtonList.OnCheckedChangeListener
{

	/**
	 * A response with exactly this many results is taken to mean another page may follow.
	 */
	public static final int SEARCH_RESULTS_PER_PAGE = 25;

	/**
	 * Backs the adapter, so it is changed in place and the adapter notified, never replaced.
	 */
	protected final List< Quote > quotes = new ArrayList< Quote >();
	protected final StatusBarManager statusBarManager = new StatusBarManager();

	protected ArrayAdapter< ? > adapter;

	protected boolean hasRequestRunning;
	protected boolean hasMoreResults = true;

	protected int page;
	protected TextView searchResultsCount;

	protected SearchType searchType = SearchType.ALL;

	public BaseSearchFragment()
	{
		// Initialize the options menu
		setHasOptionsMenu( true );
	}

	/**
	 * Initialize the main adapter for the Quotes
	 */
	protected ArrayAdapter< ? > createAdapter()
	{
		// Without an activity, the list is given a null adapter.
		if( getActivity() == null )
		{
			return null;
		}

		return new QuotesListSearchAdapter( getActivity(), quotes );
	}

	/**
	 * Check if the selected item can be used as the result from the search by checking the target [Fragment] instance.
	 *
	 * @param candidateQuote Selected object/result/quote
	 * @return True if the item can be used
	 */
	protected boolean isCandidateValid( Quote candidateQuote )
	{
		final Fragment targetFragment = getTargetFragment();

		if( targetFragment instanceof SearchResultReceiver )
		{
			final SearchResultReceiver receiver = (SearchResultReceiver) targetFragment;
			return receiver.accepts( candidateQuote );
		}
		else
		{
			// A target that does not implement SearchResultReceiver accepts any quote.
			return true;
		}
	}

	@Override
	public void onActivityCreated( Bundle savedInstanceState )
	{
		super.onActivityCreated( savedInstanceState );

		adapter = createAdapter();
		setListAdapter( adapter );
		getListView().setOnItemClickListener( this );
		getListView().setOnScrollListener( this );
	}

	@Override
	public void onDestroy()
	{
		quotes.clear();

		super.onDestroy();
	}

	@Override
	public void onDestroyView()
	{
		searchResultsCount = null;
		statusBarManager.onDestroyView();

		super.onDestroyView();
	}

	/**
	 * Request the search results
	 *
	 * @param resetSearch True if we want to clear the current list and fetch a fresh list
	 */
	protected abstract void search( boolean resetSearch );

	@Override
	public void onScroll( AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount )
	{
		// Do not make a new request if we are currently doing one or the list is currently empty
		if( hasRequestRunning || quotes.isEmpty() )
		{
			return;
		}

		// Example with 40 items: first visible 10 and 8 visible gives 18, and 18 + 12 = 30 < 40,
		// so nothing loads. First visible 20 gives 28 + 12 = 40, which loads the next page.
		final int lastItem = firstVisibleItem + visibleItemCount;

		if( hasMoreResults )
		{
			// Load more once the end of the list is within 12 items
			if( lastItem + 12 >= totalItemCount )
			{
				search( false );
			}
		}
	}

	@Override
	public void onScrollStateChanged( AbsListView view, int scrollState )
	{
		// We do not care here
	}

	/**
	 * @return If the search fragment is started with a target fragment we might want to send a result as we can have a callback
	 */
	protected boolean shouldSendResult()
	{
		return getTargetFragment() != null;
	}

	/**
	 * Send the result found to the caller of this fragment if that caller requested to send a result.
	 *
	 * @param candidateQuote Result found
	 */
	protected void sendResult( Quote candidateQuote )
	{
		sendResult( candidateQuote.getKey() );
	}

	/**
	 * Send the result found to the caller of this fragment if that caller requested to send a result.
	 *
	 * @param candidateQuoteKey Result found symbol
	 */
	protected void sendResult( String candidateQuoteKey )
	{
		final Fragment targetFragment = getTargetFragment();

		if( targetFragment != null )
		{
			final Intent intent = new Intent();
			intent.putExtra( "model:quote_key", candidateQuoteKey );

			// The target gets RESULT_OK with the quote key under "model:quote_key" before this
			// fragment is popped.
			targetFragment.onActivityResult( getTargetRequestCode(), Activity.RESULT_OK, intent );

			// Pop back stack of current object
			Mivetix.getInstance().goBack();
		}
	}

	/**
	 * Reset the view in order to start a new search at page 1
	 */
	protected void resetSearchSettings()
	{
		hasMoreResults = true;
		// Marked running during the reset so scroll events cannot start a second request.
		hasRequestRunning = true;
		// search() sends the current page and then increments it, so a reset starts at page 0.
		page = 0;

		quotes.clear();

		if( adapter != null )
		{
			adapter.notifyDataSetChanged();
		}

		if( searchResultsCount != null )
		{
			searchResultsCount.setVisibility( View.GONE );
		}
	}
}
