/*
 * Turns the two search abilities into fragment launches. handle sends DISPLAY_SEARCH to
 * displaySearch and DISPLAY_SEARCH_DERIVATIVE to displaySearchDerivative, and can reports exactly
 * those two. Each launcher unpacks a positional varargs array and type-checks every entry. It then
 * packs the quote key and search type into a Bundle and gives a new fragment to the Mivetix
 * singleton. The singleton first registers the request code as the fragment's target, then starts
 * the fragment under the tag "search". Short or mistyped input makes the launcher return without
 * showing anything.
 */
package com.mivetix.android.framework.search;

import android.os.Bundle;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.Mivetix.FragmentPosition;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.search.SearchType;
import com.mivetix.android.framework.search.fragment.SearchDerivativeFragment;
import com.mivetix.android.framework.search.fragment.SearchFragment;

/**
 * Class helping to display the different kind of searches
 */
public class SearchModule implements Module
{
	@Override
	public boolean can( final Ability ability )
	{
		return ability == Ability.DISPLAY_SEARCH || ability == Ability.DISPLAY_SEARCH_DERIVATIVE;
	}

	/**
	 * Expects (Integer request code, optional Quote, optional SearchType); only the first entry is
	 * required, so an array such as {7} opens a search with a null quote key and a null search
	 * type.
	 */
	void displaySearch( Object... parameters )
	{

		if( parameters == null || parameters.length < 1 )
		{
			return;
		}

		final Object requestCode = parameters[ 0 ];
		final Object quote = parameters.length > 1 ? parameters[ 1 ] : null;
		final Object searchType = parameters.length > 2 ? parameters[ 2 ] : null;

		// Each present entry must be the expected type or null; a String in position 1, for
		// example, fails the check and nothing is displayed.
		if( ( requestCode instanceof Integer ) && ( quote == null || quote instanceof Quote ) && ( searchType == null || searchType instanceof SearchType ) )
		{
			final Bundle arguments = new Bundle();
			arguments.putString( "model:quote_key", quote == null ? null : ( (Quote) quote ).getKey() );
			arguments.putSerializable( "model:search_type", (SearchType) searchType );

			final SearchFragment searchFragment = new SearchFragment();
			searchFragment.setArguments( arguments );

			final Mivetix manager = Mivetix.getInstance();
			// The pane-dependent position is used only when registering the target; startFragment
			// is always given LEFT.
			final FragmentPosition position = manager.hasTwoPanes() ? FragmentPosition.LEFT : FragmentPosition.FULLSCREEN;
			manager.setTargetFragment( searchFragment, (Integer) requestCode, position );
			manager.startFragment( FragmentPosition.LEFT, searchFragment, "search" );
		}
	}

	/**
	 * Needs at least four entries in the order Quote, SearchType, request-parameter String,
	 * Integer request code; unlike displaySearch none may be null, and entries past the fourth are
	 * ignored.
	 */
	void displaySearchDerivative( Object... parameters )
	{

		if( parameters == null || parameters.length < 4 )
		{
			return;
		}

		final Object quote = parameters[ 0 ];
		final Object searchType = parameters[ 1 ];
		final Object requestParam = parameters[ 2 ];
		final Object requestCode = parameters[ 3 ];

		if( quote instanceof Quote && searchType instanceof SearchType && requestParam instanceof String && requestCode instanceof Integer )
		{
			final Bundle arguments = new Bundle();
			arguments.putString( "model:quote_key", ( (Quote) quote ).getKey() );
			arguments.putSerializable( "model:search_type", (SearchType) searchType );
			// SearchDerivativeFragment.onCreate reads this string back and search turns it into
			// request parameters.
			arguments.putString( SearchDerivativeFragment.REQUEST_PARAM_BUNDLE_KEY, (String) requestParam );

			final SearchDerivativeFragment searchFragment = new SearchDerivativeFragment();
			searchFragment.setArguments( arguments );

			final Mivetix manager = Mivetix.getInstance();
			final FragmentPosition position = manager.hasTwoPanes() ? FragmentPosition.LEFT : FragmentPosition.FULLSCREEN;
			manager.setTargetFragment( searchFragment, (Integer) requestCode, position );
			manager.startFragment( FragmentPosition.LEFT, searchFragment, "search" );
		}
	}

	/**
	 * Abilities other than the two search ones fall through with no effect.
	 */
	@Override
	public void handle( final Ability ability, Object... parameters )
	{
		if( ability == Ability.DISPLAY_SEARCH )
		{
			displaySearch( parameters );
		}
		else if( ability == Ability.DISPLAY_SEARCH_DERIVATIVE )
		{
			displaySearchDerivative( parameters );
		}
	}
}
