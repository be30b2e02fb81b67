/*
 * Shows one asset-manager client as a list row: first name, last name, and its portfolio ids
 * joined by ", " into one line. bindTo keeps the bound client, so a tap on the row view passes
 * that client to the listener. withParent inflates the row layout and builds the holder.
 */
package com.mivetix.android.framework.am.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.am.adapter.AssetManagerClientsAdapter
import com.mivetix.android.framework.am.model.AssetManagerClient

class AssetManagerClientViewHolder(
    view: View,
    private val listener: AssetManagerClientsAdapter.OnAssetManagerClientSelectedListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private val firstName = view.findViewById<TextView>(R.id.first_name)
    private val lastName = view.findViewById<TextView>(R.id.last_name)

    private val portfoliosIds = view.findViewById<TextView>(R.id.portfolios_ids)

    /**
     * Null until the first bindTo, so a tap before binding reaches no listener.
     */
    private var client: AssetManagerClient? = null

    init {
        view.setOnClickListener(this)
    }

    fun bindTo(client: AssetManagerClient) {
        firstName.text = client.firstName
        lastName.text = client.lastName

        portfoliosIds.text = client.portfoliosIds.joinToString()

        this.client = client
    }

    override fun onClick(view: View) {
        client?.let {
            listener.onAssetManagerClientSelected(it)
        }
    }

    companion object {
        fun withParent(
            parent: ViewGroup,
            listener: AssetManagerClientsAdapter.OnAssetManagerClientSelectedListener
        ): AssetManagerClientViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_asset_manager_client, parent, false)
            return AssetManagerClientViewHolder(view, listener)
        }
    }
}
