/*
 * Shows a private conversation between the current Pulse user and the user passed in the fragment
 * arguments. Messages stored in Realm are shown first, then the server is paged for messages not
 * yet seen, and server-sent events append new ones as they arrive. Outgoing text goes into a queue
 * and is posted one request at a time, with a placeholder in the list until the server's copy
 * replaces it. The set of received IDs is shared by every path, so duplicates are skipped and each
 * message is written to Realm once. Realm is opened when the view is created and closed when it is
 * destroyed, so callbacks that arrive later must check it first.
 */
package com.mivetix.android.framework.pulse.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.config.Config
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.MivetixPulse
import com.mivetix.android.framework.pulse.adapter.PulsePrivateMessagesListAdapter
import com.mivetix.android.framework.pulse.helper.ServerSentNotifications
import com.mivetix.android.framework.pulse.model.PulsePrivateMessage
import com.mivetix.android.framework.pulse.model.PulseSSEMessageType
import com.mivetix.android.framework.pulse.model.PulseUser
import com.mivetix.android.framework.pulse.network.PrivateMessageService
import com.mivetix.android.framework.pulse.realm.PulsePrivateMessageEntity
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Create instances through newInstance so the user argument is set; without it, loading, sending
 * and fetching all return early.
 */
class PulsePrivateMessageFragment : Fragment() {
    /** The private message adapter displaying the messages.  */
    val listAdapter: PulsePrivateMessagesListAdapter = PulsePrivateMessagesListAdapter(null)

    /** All the message IDs currently saved in the database. This is used for synchronization.  */
    private var receivedMessages: MutableSet<Long> = LinkedHashSet()

    /** The number of messages retrieved locally.  */
    private var databaseOffset = 0

    /** The offset used to poll for messages.  */
    var lastOffset: Long = 0

    /** The list of messages that are being sent now.  */
    val sendingQueue: MutableList<PulsePrivateMessage> = ArrayList()

    /** Used to catch-up with a growing private message list.  */
    var fetching: Boolean = false

    /** Used to execute sending runnable.  */
    val handler: Handler = Handler()

    /** Retries fetching messages after a failure. */
    private val fetchRetry = Runnable { fetchNextMessages() }

    private lateinit var messagesList: RecyclerView
    private lateinit var textInput: EditText
    private lateinit var sendButton: ImageView

    /** The current user chatting with.  */
    private val user: PulseUser? by lazy {
        // Read once, on first access, from the arguments under EXTRA_USER; it stays null when the
        // fragment was built without newInstance.
        arguments?.getSerializable(EXTRA_USER) as PulseUser?
    }

    /** Used to add incoming message to the database.  */
    private lateinit var realm: Realm

    /** Used to display/hide status bar.  */
    private val statusBarManager: StatusBarManager = StatusBarManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Opened here and closed in onDestroyView; loadMessagesFromDatabase and refreshListView
        // check isClosed because network callbacks can run after the view is gone.
        realm = Realm.getDefaultInstance()

        val view = inflater.inflate(R.layout.sq_fragment_private_message_list, container, false)

        if (null != view) {
            statusBarManager.onCreateView(activity)
            setHasOptionsMenu(false)

            textInput = view.findViewById<View>(R.id.sq_private_message_input) as EditText
            messagesList = view.findViewById<View>(R.id.sq_private_messages_list) as RecyclerView
            sendButton = view.findViewById<View>(R.id.sq_private_message_send_button) as ImageView

            messagesList.adapter = listAdapter
            // Stacking from the end keeps short conversations anchored at the bottom, next to the
            // input.
            messagesList.layoutManager = LinearLayoutManager(context).apply {
                stackFromEnd = true
            }

            sendButton.setOnClickListener {
                enqueueMessage(textInput.text.toString())
                textInput.text.clear()
            }

            // IME_ACTION_UNSPECIFIED has the value 0, the same as the id reported for the Enter
            // key, so both send; returning true consumes the action.
            textInput.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEND -> {
                        enqueueMessage(textInput.text.toString())
                        textInput.text.clear()
                        true
                    }
                    else -> false
                }
            }
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (user != null) {
            outState.putSerializable("user", user)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the current Pulse user is already known the stored messages load now; otherwise
        // they load from the callback of requestCurrentPulseUser.
        when {
            MivetixPulse.pulseUser != null -> loadMessagesFromDatabase()
            else -> requestCurrentPulseUser()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = user?.nickname ?: getString(R.string.sq_private_message)
    }

    override fun onResume() {
        super.onResume()
        // Becomes 0 while the current user is unknown.
        listAdapter.currentUserId = MivetixPulse.pulseUser?.id ?: 0
        statusBarManager.hide()
        // The callback is registered before polling starts; refreshListView then runs before
        // fetchNextMessages.
        notifications.registerCallback(PulseSSEMessageType.MESSAGE, this::onMessage)
        notifications.poll()
        refreshListView()
        fetchNextMessages()
    }

    override fun onPause() {
        statusBarManager.show()
        notifications.removeCallback(PulseSSEMessageType.MESSAGE, this::onMessage)
        // A pending fetch retry is dropped so no fetch is re-posted while the fragment is paused.
        handler.removeCallbacks(fetchRetry)
        super.onPause()
    }

    override fun onDestroyView() {
        realm.close()
        super.onDestroyView()
    }

    /**
     * This method is called on new message (through server sent event).
     * The message IDs are checked and only unseen message are added to the message list.
     */
    private fun onMessage(content: Any) {
        // Events whose ID is already in receivedMessages are ignored, so a message that was loaded
        // or fetched earlier is not shown twice.
        if (content is PulsePrivateMessage && !receivedMessages.contains(content.id)) {
            appendNewMessage(content)
        }
    }

    /**
     * When opening the private message activity, this method is called
     * to load all private messages stored in the database.
     */
    private fun loadMessagesFromDatabase() {
        // Both users are needed to build the query, and each check returns quietly when its user
        // is missing.
        val myUser = user ?: return
        val currentUser = MivetixPulse.pulseUser ?: return
        // The user may come after onDestroyView closed the realm; onViewCreated loads again.
        if (realm.isClosed) {
            return
        }

        // Matches the messages in both directions between the two users: peer to current user, or
        // current user to peer.
        val results = realm
                .where(PulsePrivateMessageEntity::class.java)
                .beginGroup()
                .equalTo("sourceId", myUser.id)
                .equalTo("targetId", currentUser.id)
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("targetId", myUser.id)
                .equalTo("sourceId", currentUser.id)
                .endGroup()
                .findAll()

        // Messages are sorted by ascending ID. Each ID is recorded, so refreshListView will not
        // save it again and the fetch and event paths skip it; sourceId decides which user is the
        // sender.
        val messages = results.sortedBy { it.id }.map { messageEntity ->
            receivedMessages.add(messageEntity.id)

            if (messageEntity.sourceId == myUser.id) {
                PulsePrivateMessage(messageEntity.id, myUser, currentUser, messageEntity.content, messageEntity.created, messageEntity.viewed, null)
            } else {
                PulsePrivateMessage(messageEntity.id, currentUser, myUser, messageEntity.content, messageEntity.created, messageEntity.viewed, null)
            }
        }

        listAdapter.submitList(messages)

        databaseOffset = messages.size
        // After the local history, the server is asked for anything newer.
        fetchNextMessages()
    }

    /**
     * Fetch the current Pulse user if needed and pass it to the adapter.
     */
    private fun requestCurrentPulseUser() {
        if (MivetixPulse.pulseUser == null) {
            // The runnable runs once getCurrentUser completes and sets the adapter's user ID
            // before loading, because the stored messages could not load without that user.
            MivetixPulse.getCurrentUser(Runnable {
                listAdapter.currentUserId = MivetixPulse.pulseUser?.id ?: 0
                loadMessagesFromDatabase()
            })
        } else {
            listAdapter.currentUserId = MivetixPulse.pulseUser?.id ?: 0
        }
    }

    /** Add the message to list and save it. */
    fun appendNewMessage(message: PulsePrivateMessage) {
        // lastOffset grows by one for each appended message, and refreshListView then saves the
        // message to Realm.
        listAdapter.addMessage(message)
        lastOffset++
        refreshListView()
    }

    /** Add messages to list and save them. */
    fun appendMissedMessages(messages: List<PulsePrivateMessage>): Boolean {
        // Example: a page of 20 with 3 IDs already seen appends 17 and returns false (17 < 20), so
        // paging stops. It returns true only when nothing was filtered out. IDs are recorded
        // later, when refreshListView saves.
        val missedMessages = messages.filter { !receivedMessages.contains(it.id) }.sortedBy { it.id }
        listAdapter.submitList(listAdapter.messages + missedMessages)
        refreshListView()

        return missedMessages.size >= messages.size
    }

    /** Rebuild the view and scroll to the last message. */
    private fun refreshListView() {
        // The adapter is trimmed with MAX_DISPLAYED_MESSAGES (50) before scrolling and saving, so
        // only the messages it still holds reach the database step below.
        listAdapter.keepLastMessages(MAX_DISPLAYED_MESSAGES)
        if (listAdapter.itemCount > 0) {
            messagesList.scrollToPosition(listAdapter.itemCount - 1)
        }

        //save the message into the database
        if (realm.isClosed) {
            return
        }
        realm.executeTransaction { realm ->
            val messages = listAdapter.messages
            // Placeholders have ID -1 and are excluded. Already-recorded IDs are skipped, and each
            // saved ID is added to the set, so a message is written once.
            val toSave = messages.filter { it.id >= 0 && !receivedMessages.contains(it.id) }
            toSave.forEach {
                realm.copyToRealmOrUpdate(it.getEntity())
                receivedMessages.add(it.id)
            }
        }
    }

    /** Send the next message in the queue. */
    fun sendNextMessage() {
        // Only the head of the queue is sent, so at most one post is in flight and messages go out
        // in the order they were typed.
        val myUser = user ?: return

        if (sendingQueue.isEmpty()) {
            return
        }

        Services.pulse(PrivateMessageService::class.java).postPrivateMessage(myUser.id, sendingQueue[0].content).enqueue(object : Callback<PulsePrivateMessage> {
            override fun onResponse(call: Call<PulsePrivateMessage>, response: Response<PulsePrivateMessage>) {
                // On an unsuccessful response the same head message is retried after
                // REQUEST_RETRY_DELAY (5000 ms).
                if (!response.isSuccessful) {
                    Log.d(TAG, "Couldn't send message, retrying...")
                    handler.postDelayed({ sendNextMessage() }, REQUEST_RETRY_DELAY)
                    return
                }
                Log.d(TAG, "Message sent")
                // The placeholder is looked up through sendingQueue[0], so this must run before
                // removeAt. The server's copy, which has a real ID, then takes its place, and the
                // next queued message is sent.
                listAdapter.removeMessage(sendingQueue[0])
                response.body()?.let { appendNewMessage(it) }
                sendingQueue.removeAt(0)
                if (sendingQueue.isNotEmpty()) {
                    sendNextMessage()
                }
            }

            override fun onFailure(call: Call<PulsePrivateMessage>, t: Throwable) {
                Log.d(TAG, "Couldn't send message, retrying...")
                handler.postDelayed({ sendNextMessage() }, REQUEST_RETRY_DELAY)
            }
        })
    }

    /**
     * Add a message to the adapter.
     */
    private fun enqueueMessage(message: String) {
        // Empty text, an unknown current user and a fragment that is not added are all rejected
        // here.
        if (message.isEmpty() || MivetixPulse.pulseUser == null || !isAdded) {
            Log.d(PulsePrivateMessageFragment::class.java.simpleName, "Trying to send empty message")
            return
        }

        // Text longer than MESSAGE_MAX_LEN is cut to its first MESSAGE_MAX_LEN characters.
        val cappedMessage = if (message.length > MESSAGE_MAX_LEN) {
            message.substring(0, MESSAGE_MAX_LEN)
        } else {
            message
        }

        // This is captured before adding. Sending starts only when the queue was idle; otherwise
        // the success chain in sendNextMessage reaches this message.
        val emptyQueue = sendingQueue.isEmpty()

        // ID -1 marks a placeholder that is never saved. The created field shows the "sending"
        // string until the server's copy replaces it.
        val sending = PulsePrivateMessage(-1,
                MivetixPulse.pulseUser,
                user,
                cappedMessage,
                getString(R.string.sq_sending_private_message),
                false,
                null)
        listAdapter.addMessage(sending)
        sendingQueue.add(sending)

        refreshListView()

        if (emptyQueue) {
            sendNextMessage()
        }
    }

    /** Check for missed messages. */
    fun fetchNextMessages() {
        val currentUser = user ?: return

        // A second call while a request is in flight does nothing, because the flag is cleared
        // only in the callbacks.
        if (fetching) {
            return
        }

        fetching = true

        Services
                .pulse(PrivateMessageService::class.java)
                .getPrivateMessages(currentUser.id, lastOffset, MAX_MESSAGES_PER_FETCH)
                .enqueue(object : Callback<List<PulsePrivateMessage>> {
                    override fun onResponse(call: Call<List<PulsePrivateMessage>>, response: Response<List<PulsePrivateMessage>>) {
                        fetching = false

                        if (!response.isSuccessful) {
                            // Error handling is delegated with this call and its callback; the
                            // runnable asks Mivetix to display Pulse.
                            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable { Mivetix.getInstance().displayPulse() })
                            return
                        }

                        // Each page is reversed before appending. Example: 20 unseen messages move
                        // lastOffset by 20 and fetch the next page, while a short or partly seen
                        // page resets lastOffset to 0.
                        response.body()?.asReversed()?.let { messages ->
                            // keep fetching while a full page of unseen messages came back
                            if (appendMissedMessages(messages) && messages.size >= MAX_MESSAGES_PER_FETCH) {
                                lastOffset += messages.size
                                fetchNextMessages()
                            } else {
                                // everything's up-to-date
                                lastOffset = 0
                            }
                        }
                    }

                    override fun onFailure(call: Call<List<PulsePrivateMessage>>, t: Throwable) {
                        Log.d(TAG, "Fetch private messages failed because: $t, retrying...")
                        fetching = false

                        // A cancelled call is neither reported nor retried.
                        if (call.isCanceled) {
                            return
                        }

                        NetworkRequestHelper.getInstance().handleFailure(context, t)
                        // A retry is posted only while resumed; onPause removes any retry still
                        // pending.
                        if (isResumed) {
                            handler.postDelayed(fetchRetry, REQUEST_RETRY_DELAY)
                        }
                    }
                })
    }

    companion object {
        private val TAG = PulsePrivateMessageFragment::class.java.simpleName

        /**
         * Read from Config once, when the companion is initialised.
         */
        val MESSAGE_MAX_LEN = Config.getInstance().privateMessageMaxLength
        private const val MAX_MESSAGES_PER_FETCH = 20
        private const val MAX_DISPLAYED_MESSAGES = 50
        private const val REQUEST_RETRY_DELAY: Long = 5000

        private const val EXTRA_USER = "com.mivetix.android.framework.extra.user"

        /**
         * Stores the user under EXTRA_USER, where the lazy user property reads it back.
         */
        fun newInstance(user: PulseUser): PulsePrivateMessageFragment {
            return PulsePrivateMessageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_USER, user)
                }
            }
        }
    }

    /** Delivers the server sent events carrying new messages. */
    private val notifications: ServerSentNotifications = ServerSentNotifications()
}
