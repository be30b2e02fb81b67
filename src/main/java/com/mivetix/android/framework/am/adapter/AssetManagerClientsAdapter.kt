/*
 * Feeds a RecyclerView with asset-manager clients and builds holders that report taps to the
 * listener given at construction. updateList diffs the current list against the new one, replaces
 * the backing list, then dispatches the diff so that only the affected rows are updated.
 */
package com.mivetix.android.framework.am.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.am.adapter.holder.AssetManagerClientViewHolder
import com.mivetix.android.framework.am.model.AssetManagerClient

class AssetManagerClientsAdapter(
    private val listener: OnAssetManagerClientSelectedListener
) : RecyclerView.Adapter<AssetManagerClientViewHolder>() {

    private val clients = mutableListOf<AssetManagerClient>()

    override fun getItemCount(): Int = clients.size

    override fun onBindViewHolder(holder: AssetManagerClientViewHolder, position: Int) {
        // getOrNull leaves the holder unbound, instead of throwing, when position is outside the
        // list.
        clients.getOrNull(position)?.let {
            holder.bindTo(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetManagerClientViewHolder =
        AssetManagerClientViewHolder.withParent(parent, listener)

    fun updateList(clients: List<AssetManagerClient>) {
        // The diff is computed before clear() because the callback holds this.clients itself, not
        // a copy; clearing first would make the old list look empty.
        val diffResult = DiffUtil.calculateDiff(ClientsDiffCallback(this.clients, clients))

        this.clients.clear()
        this.clients.addAll(clients)

        diffResult.dispatchUpdatesTo(this)
    }

    private class ClientsDiffCallback(
        private val oldList: List<AssetManagerClient>,
        private val newList: List<AssetManagerClient>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Row identity is personId: an old and a new client with the same personId count as the
         * same row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition]?.personId == newList[newItemPosition]?.personId

        /**
         * Every matched row is reported as unchanged, so the dispatched diff issues no change
         * event for it and does not rebind its holder.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
    }

    interface OnAssetManagerClientSelectedListener {
        fun onAssetManagerClientSelected(client: AssetManagerClient)
    }
}
