/*
 * Shows private messages in a RecyclerView and keeps a mutable copy in messages, so single
 * messages can be added, removed or trimmed. Each change submits a fresh snapshot, which leaves
 * DiffUtil an unchanged list to compare against. Items match by id and are rebound when they are
 * not equal. A row shows as received when its sender differs from currentUserId and as sent
 * otherwise, and the last row is flagged to showMessage.
 */
package com.mivetix.android.framework.pulse.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.pulse.model.PulsePrivateMessage
import com.mivetix.android.framework.pulse.view.PulsePrivateMessageView

class PulsePrivateMessagesListAdapter(private val listener: OnQuestionButtonClickListener?) : ListAdapter<PulsePrivateMessage, PulsePrivateMessagesListAdapter.ViewHolder>(
        DiffCallback
) {

    /**
     * Changing it rebinds every row, because each row's sent or received mode depends on it.
     */
    var currentUserId = 0
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    val messages = mutableListOf<PulsePrivateMessage>()

    fun addMessage(message: PulsePrivateMessage) {
        if (messages.add(message)) {
            // A copy is submitted, because ListAdapter must not be handed a list that is later
            // changed in place.
            super.submitList(messages.toList())
        }
    }

    fun removeMessage(message: PulsePrivateMessage) {
        if (messages.remove(message)) {
            super.submitList(messages.toList())
        }
    }

    fun keepLastMessages(countToKeep: Int) {
        // Goes through the override so that messages becomes the trimmed list. For example, five
        // messages with countToKeep 3 keep only the last three.
        submitList(messages.takeLast(countToKeep).toList())
    }

    override fun submitList(list: List<PulsePrivateMessage>?) {
        // messages is cleared first, so a null list leaves it empty and clears the display.
        messages.clear()
        list?.let {
            messages.addAll(list)
        }
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            PulsePrivateMessageView(parent.context, listener)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A message with no source counts as sent.
        val messageMode = if (item.source != null && item.source!!.id != currentUserId) {
            PulsePrivateMessageView.MessageMode.RECEIVED
        } else {
            PulsePrivateMessageView.MessageMode.SENT
        }
        (holder.itemView as PulsePrivateMessageView).apply {
            reset()
            // An id of -1 marks the row as a placeholder.
            isPlaceholder = item.id == -1L
            showMessage(item, position == itemCount - 1)
            setMode(messageMode)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private object DiffCallback : DiffUtil.ItemCallback<PulsePrivateMessage>() {
        override fun areItemsTheSame(oldItem: PulsePrivateMessage, newItem: PulsePrivateMessage): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PulsePrivateMessage, newItem: PulsePrivateMessage): Boolean {
            return oldItem == newItem
        }
    }

    interface OnQuestionButtonClickListener {
        fun onQuestionButtonClick(question: String)
    }
}
