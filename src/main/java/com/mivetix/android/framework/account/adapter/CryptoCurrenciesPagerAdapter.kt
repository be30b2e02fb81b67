/*
 * Supplies a three-page pager showing balance, orders and transactions. getItem and getPageTitle
 * map positions 0 to 2 in the same order, and getCount must match them. Any position outside that
 * range throws IllegalArgumentException. FragmentPagerAdapter calls getItem only when it has no
 * fragment for a position, so each newInstance call creates a page's fragment once per manager.
 */
package com.mivetix.android.framework.account.adapter

import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.fragment.CryptoCurrenciesBalanceFragment
import com.mivetix.android.framework.account.fragment.CryptoCurrenciesOrdersFragment
import com.mivetix.android.framework.account.fragment.CryptoCurrenciesTransactionsFragment

class CryptoCurrenciesPagerAdapter(fragmentManager: FragmentManager, private val resources: Resources) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CryptoCurrenciesBalanceFragment.newInstance()
            1 -> CryptoCurrenciesOrdersFragment.newInstance()
            2 -> CryptoCurrenciesTransactionsFragment.newInstance()
            else -> throw IllegalArgumentException("No Fragment to display at position $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return when (position) {

            0 -> resources.getString(R.string.sq_balance)
            1 -> resources.getString(R.string.sq_orders)
            2 -> resources.getString(R.string.sq_transactions)
            else -> throw IllegalArgumentException("No Fragment at position $position")
        }
    }
}
