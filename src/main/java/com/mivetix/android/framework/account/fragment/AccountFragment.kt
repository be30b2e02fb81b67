package com.mivetix.android.framework.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.mivetix.android.framework.R

/**
 * Class implementing the view used as the Account page
 */
class AccountFragment: Fragment() {

  companion object {
    /**
     * Creates a new Account Fragment
     *
     * @return the new fragment
     */
    @JvmStatic
    fun newInstance(): AccountFragment {
      // No arguments Bundle is set because this page takes no parameters.
      return AccountFragment()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The container is not attached here because the fragment manager adds the returned view
    // itself.
    return inflater.inflate(R.layout.sq_fragment_account, container, false)
  }
}
