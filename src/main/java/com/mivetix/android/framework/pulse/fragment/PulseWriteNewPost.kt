/*
 * Runs a screen for writing a new post or editing an existing one, with #tag and @user
 * suggestions, image attachments and submission. Each keystroke goes through getWord; if the word
 * before the cursor starts with '#' or '@', a search is sent and its results fill
 * autoCompleteResult, which the fragment's list shows, and tapping a suggestion replaces that
 * word. Images arrive through a local broadcast that is registered when the menu is created, and
 * each image becomes an ImageUploader in images that starts uploading at once. Pressing post runs
 * CreatePostTask, which waits for the tag and user lookups and the uploads, then creates or
 * updates the post and, only on success, deletes images whose removal was deferred. Set
 * parentPost, editablePost and prefix before the view is created, because onCreateView reads
 * editablePost to prefill the screen.
 */
package com.mivetix.android.framework.pulse.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.ListFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.squareup.picasso.Picasso
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.hideSoftKeyboard
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.MivetixPulse
import com.mivetix.android.framework.pulse.extension.setImageFromPulsePicture
import com.mivetix.android.framework.pulse.extension.toWordsList
import com.mivetix.android.framework.pulse.helper.ImageUploader
import com.mivetix.android.framework.pulse.helper.TagsFetcher
import com.mivetix.android.framework.pulse.helper.UsersFetcher
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.network.PostService
import com.mivetix.android.framework.pulse.network.TagService
import com.mivetix.android.framework.pulse.network.UserService
import com.mivetix.android.framework.pulse.view.ProgressBarMenuItem

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import org.json.JSONArray
import org.json.JSONObject

import okhttp3.MediaType
import okhttp3.RequestBody

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class PulseWriteNewPost : ListFragment(), TextWatcher, AdapterView.OnItemClickListener {
    private var inputText: EditText? = null
    private var scrollView: ScrollView? = null
    private var addImageMenuItem: MenuItem? = null
    private var postMenuItem: MenuItem? = null
    private var arrayAdapter: ArrayAdapter<String>? = null
    /**
     * This list is also the adapter's backing store, so the adapter must be notified after every
     * clear or add; it is cleared on each text change and filled only by search responses.
     */
    private val autoCompleteResult = ArrayList<String>()
    /**
     * Holds the search in flight so that a newer keystroke can cancel it; a cancelled call reaches
     * onFailure and is ignored there.
     */
    private var currentCall: Call<List<String>>? = null
    private val statusBarManager = StatusBarManager()

    /**
     * At submission this is added to the content, followed by a space, after any parent-author
     * mention.
     */
    var prefix: String? = null

    /**
     * Holds images the user removed whose server deletion waits until the post is submitted
     * successfully.
     */
    private var imagesToDelete: MutableList<ImageUploader> = ArrayList()

    /**
     * True when some activity can handle the image-pick intent; it is also updated by the
     * permission result.
     */
    private var canAttachImages = false

    /**
     * When set, the post is sent as a comment: isComment is true, parentId is the parent's id, and
     * the content starts with "@" plus the parent author's nickname.
     */
    var parentPost: PulsePost? = null

    /**
     * A non-null value switches on edit mode; assigning null later leaves isEditMode as it was.
     */
    var editablePost: PulsePost? = null
        set(value) {
            field = value
            if (editablePost != null) {
                isEditMode = true
            }
        }
    private var isEditMode: Boolean = false

    private var imageContainer: LinearLayout? = null
    /**
     * Uses a copy-on-write list because CreatePostTask iterates it on a background thread while
     * the UI thread may add or remove images; iteration sees a snapshot and does not throw
     * ConcurrentModificationException.
     */
    private var images: MutableList<ImageUploader> = CopyOnWriteArrayList()

    /**
     * Called with the post the server returned, after a successful submit and before the screen is
     * closed.
     */
    var onNewPostClosure: ((pulsePost: PulsePost) -> Unit)? = null

    /**
     * Walks back from position - 1 to the nearest space, tab, newline or the start of the text.
     * For "hi #and" at position 7 it returns "#and"; at position 3 it returns "", because s[2] is
     * a space.
     */
    private fun getWord(s: String, position: Int): String = buildString {
        var i = position - 1
        while (i >= 0 && s[i] != ' ' && s[i] != '\t' && s[i] != '\n') {
            insert(0, s[i])
            i--
        }
    }

    /* Text watcher */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Clears any earlier suggestions first, so every path below starts with an empty list.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        autoCompleteResult.clear()
        arrayAdapter?.notifyDataSetChanged()

        // Disable post button if input is empty
        postMenuItem?.isEnabled = !(s == null || s.isEmpty())

        // Get cursor position
        val cursorPosition = inputText?.selectionStart
        // If selection[Index, Length] isn't empty doesn't show popup
        if (inputText?.selectionEnd != cursorPosition) {
            // Restores the scroll view to full height, which is the layout used while no
            // suggestions are shown; the 80dp height is set only when results arrive.
            scrollView?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            return
        }

        // selectionStart is non-null here because inputText exists whenever this watcher is
        // attached.
        val word = getWord(inputText?.text.toString(), cursorPosition!!)

        // If the word before the cursor is empty return to hide auto complete window
        if (word.isEmpty()) {
            // Cancels the pending search so that its results cannot show up after the word has
            // been cleared.
            currentCall?.cancel()
            scrollView?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            return
        }

        // If user input tag
        if (word[0] == '#') {
            // Cancel previous call
            currentCall?.cancel()
            // Create api service
            val service = Services.pulse(TagService::class.java)
            // Build query
            val query = word.substring(1)
            // The '#' is stripped before querying and added back to each result in
            // callNetworkQuery, so typing "#an" searches "an" and a result "android" is listed as
            // "#android".
            currentCall = service.searchTags(query, "label", 0, 10)
            // Call query async
            callNetworkQuery('#')
        }

        // If user input username
        if (word[0] == '@') {
            // Cancel previous call
            currentCall?.cancel()
            // Create api service
            val service = Services.pulse(UserService::class.java)
            // Build fetch
            val query = word.substring(1)
            // Same flow as tags: "@jo" searches "jo" and results are shown with '@' added back.
            currentCall = service.searchUsers(query, "nickname", 0, 10)
            // Call fetch async
            callNetworkQuery('@')
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Enqueues currentCall asynchronously; this prefix parameter shadows the prefix property.
     */
    private fun callNetworkQuery(prefix: Char) {
        val callback = object : Callback<List<String>> {
            override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
                if (!response.isSuccessful) {
                    // An unsuccessful response is passed to the shared helper together with the
                    // call and this callback; no suggestions are added.
                    NetworkRequestHelper.getInstance().handleCommonErrors(
                        context, response, call, this) { Mivetix.getInstance().displayPulse() }
                    return
                }

                // Results are appended; onTextChanged clears the list before each search, so
                // results don't pile up. A null body adds nothing.
                autoCompleteResult.addAll(response.body()?.map { prefix.toString() + it } ?: emptyList())

                val displayMetrics = resources.displayMetrics
                // Converts 80dp to pixels for the screen density; at density 2.0 this gives 160px.
                val pixelHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 80f, displayMetrics).toInt()
                scrollView?.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, pixelHeight)

                arrayAdapter?.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<List<String>>, t: Throwable) {
                // Every failure is logged, but a cancelled call is expected while typing continues
                // and is not reported to the user.
                Log.d(TAG, "Fetch trending request failed because:$t")
                if (call.isCanceled) return

                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }
        }

        currentCall?.enqueue(callback)
    }

    /* Menu */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.sq_write_post, menu)

        // Hide / Show image add icon according to packageManager
        val packageManager = context?.packageManager
        // resolveActivity returns null when no installed activity can pick an image, which hides
        // the add-image item.
        canAttachImages = packageManager?.let {
            getImagePickIntent().resolveActivity(packageManager)
        } != null

        addImageMenuItem = menu?.findItem(R.id.menu_add_image)
        postMenuItem = menu?.findItem(R.id.menu_post)

        addImageMenuItem?.isVisible = canAttachImages

        // In edit mode the text is set in onCreateView before the menu exists, so the text watcher
        // could not enable the button; it is enabled here.
        if (isEditMode) {
            postMenuItem?.title = context?.getString(R.string.sq_update)
            postMenuItem?.isEnabled = true
        }

        if (context != null) {
            // Unregistering before registering keeps the receiver from being added twice when the
            // menu is created again.
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(receiver)
            LocalBroadcastManager.getInstance(context!!)
                .registerReceiver(receiver, IntentFilter(PULSE_ACTION_IMAGE_ADDED))
        }

        MenuColorHelper.colorMenu(activity, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Without storage permission this only sends the request; the picker is then launched from
        // onRequestPermissionsResult.
        if (item == addImageMenuItem) {
            Log.d(TAG, "Add image")

            if (canAttachImages) {
                val context = context ?: return false

                val permissionGranted = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                if (!permissionGranted) {
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_REQUEST)
                    return false
                }

                val intent = getImagePickIntent()
                // Started on the activity, so the result goes to the activity; this fragment
                // itself receives picked images only through receiver's broadcast.
                activity?.startActivityForResult(intent, PULSE_ADD_IMAGE_REQUEST_CODE)
            }
        } else if (item == postMenuItem) {
            Log.d(TAG, "Click on create post")

            // The UI is locked first; the task then runs off the main thread because it blocks on
            // the lookups, the uploads and a synchronous network call.
            showProgress(true)
            CreatePostTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            return true
        }

        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST) {
            // Only this request code updates the flag, but the launch below runs whenever the flag
            // is already true.
            canAttachImages = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        }

        if (canAttachImages) {
            val intent = getImagePickIntent()
            activity?.startActivityForResult(intent, PULSE_ADD_IMAGE_REQUEST_CODE)
        }

        // Hides the add-image item if permission was denied.
        addImageMenuItem?.isVisible = canAttachImages
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(
            "@${MivetixPulse.pulseUser?.nickname ?: ""}")

        val imm = context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
        // inputText!! assumes onCreateView has already inflated the layout.
        imm?.showSoftInput(this.inputText!!, InputMethodManager.SHOW_IMPLICIT)

        statusBarManager.hide()

        // List items are the suggestions, so a click goes to onItemClick.
        listView.setOnItemClickListener(this)
        listView.dividerHeight = 0
    }

    override fun onResume() {
        super.onResume()
        Mivetix.getInstance().displayHomeAsUp(activity, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (context != null) {
            // Pairs with the registration in onCreateOptionsMenu.
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(receiver)
        }
    }

    // Handle auto complete selection
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Replaces the partial word before the cursor with the chosen suggestion and a space. For
        // "hi #an" with the cursor at 6, the word "#an" has length 3, so range 3..6 becomes
        // "#android ". The edit runs onTextChanged again, which clears the suggestions.
        val cursorPosition = inputText!!.selectionStart
        val content = inputText!!.text.toString()
        val word = getWord(content, cursorPosition)
        val newWord = autoCompleteResult[position] + " "

        inputText?.text?.replace(cursorPosition - word.length, cursorPosition, newWord)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of the superclass call is discarded in favour of the fragment's own layout,
        // which a ListFragment expects to contain a ListView with id android.R.id.list.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.sq_fragment_write_new_post, container, false)

        if (view != null) {
            scrollView = view.findViewById(R.id.scroll_view)

            inputText = view.findViewById(R.id.input)
            imageContainer = view.findViewById(R.id.container)

            // Wraps autoCompleteResult directly and forces each row's text to white.
            arrayAdapter = object : ArrayAdapter<String>(view.context,
                android.R.layout.simple_list_item_1, autoCompleteResult) {

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    val text = view.findViewById<TextView>(android.R.id.text1)
                    text.setTextColor(Color.WHITE)
                    return view
                }
            }
            listAdapter = arrayAdapter
            inputText?.addTextChangedListener(this)

            // Prefills from the post being edited; setText runs onTextChanged, and existing
            // pictures are added as entries that don't need uploading.
            val post = editablePost

            post?.let {
                inputText?.setText(it.content)

                it.picturesIds?.forEach { id ->
                    addImageWithPulseId(id)
                }
            }
        }

        // Without this, onCreateOptionsMenu would not run, so the image receiver would never be
        // registered.
        setHasOptionsMenu(true)

        statusBarManager.onCreateView(activity)

        return view
    }

    /* Image view */

    private fun getImagePickIntent(): Intent {
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.type = "image/*"

        return pickIntent
    }

    /**
     * Each broadcast adds a preview, creates an ImageUploader from the URI and starts the upload
     * right away, so the upload runs while the user keeps writing; CreatePostTask later waits for
     * it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val imageUri = intent.getParcelableExtra<Uri>(PULSE_BUNDLE_IMAGE_URI)

            Log.d(TAG, "Image is: $imageUri")

            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.sq_image_preview, imageContainer, false)
            val imageView = view.findViewById<View>(R.id.image) as ImageView
            val removeImage = view.findViewById<View>(R.id.remove_image) as ImageView
            imageContainer?.addView(view)

            val imageUploader = ImageUploader(context, imageUri)
            images.add(imageUploader)
            imageUploader.upload()

            Picasso.with(context)
                .load(imageUri)
                .into(imageView, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        removeImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sq_ic_clear))
                        removeImage.bringToFront()
                    }

                    override fun onError() {}
                })

            // Removing an image in edit mode defers deletion to a successful submit; otherwise the
            // uploaded image is deleted at once. Either way it no longer counts toward the post's
            // pictures.
            removeImage.setOnClickListener(View.OnClickListener {
                imageContainer?.removeView(view)

                if (isEditMode) {
                    imagesToDelete.add(imageUploader)
                } else {
                    imageUploader.deleteImage()
                }

                images.remove(imageUploader)
            })
        }
    }

    /**
     * Shows a picture that already belongs to the edited post: the uploader gets a null URI, true
     * and the id, and upload is not called. Removal is always deferred to imagesToDelete, whatever
     * the mode.
     */
    private fun addImageWithPulseId(imageId: Int) {
        val context = context ?: return

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.sq_image_preview, imageContainer, false)
        val imageView = view.findViewById<View>(R.id.image) as ImageView
        val removeImage = view.findViewById<View>(R.id.remove_image) as ImageView
        imageContainer?.addView(view)

        val imageUploader = ImageUploader(context, null, true, imageId)
        images.add(imageUploader)

        imageView.setImageFromPulsePicture(imageId, object : com.squareup.picasso.Callback {
            override fun onSuccess() {
                removeImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sq_ic_clear))
                removeImage.bringToFront()
            }

            override fun onError() {}
        })

        removeImage.setOnClickListener {
            imageContainer?.removeView(view)
            imagesToDelete.add(imageUploader)

            images.remove(imageUploader)
        }
    }

    private inner class CreatePostTask : AsyncTask<Void, Void, PulsePost?>() {
        override fun doInBackground(vararg params: Void): PulsePost? {
            // With parent author "bob", prefix "#x" and text "hello", the content becomes "@bob #x
            // hello".
            var content = ""
            if (parentPost?.author?.nickname != null) {
                content += "@" + parentPost!!.author!!.nickname + " "
            }

            if (prefix != null) {
                content += prefix!! + " "
            }
            content += inputText?.text.toString()

            val userNames = ArrayList<String>()
            // The first character is dropped from each entry, and words that are only '@' are
            // skipped.
            for (item in content.toWordsList("@")) {
                if (item.substring(1).isNotEmpty()) {
                    userNames.add(item.substring(1))
                }
            }

            val tagNames = ArrayList<String>()
            for (item in content.toWordsList("#")) {
                if (item.substring(1).isNotEmpty()) {
                    tagNames.add(item.substring(1))
                }
            }

            // Both lookups are started before either is awaited, so they run at the same time; a
            // task stays null when there are no names.
            val tagsTask = if (tagNames.isNotEmpty()) TagsFetcher().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, tagNames) else null
            val usersTask = if (userNames.isNotEmpty()) UsersFetcher().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, userNames) else null

            val tags = JSONArray()
            val users = JSONArray()
            val picturesIds = JSONArray()

            // get() blocks until the lookup is done. Edit mode sends {"id": ...} objects; create
            // mode sends bare ids, under the different keys set below.
            tagsTask?.get()?.forEach {
                // TODO check duplicates
                if (isEditMode) {
                    tags.put(JSONObject().put("id", it.id))
                } else {
                    tags.put(it.id)
                }
            }

            usersTask?.get()?.forEach {
                // TODO check duplicates
                if (it != null) {
                    if (isEditMode) {
                        users.put(JSONObject().put("id", it.id))
                    } else {
                        users.put(it.id)
                    }
                }
            }

            // A null lookup result aborts the submission; this is checked after the loops because
            // ?.forEach simply skips a null result.
            if (tagsTask != null && tagsTask.get() == null) {
                return null
            }

            if (usersTask != null && usersTask.get() == null) {
                return null
            }

            // Waits for each upload in list order; one failed upload aborts the whole post, and
            // onPostExecute shows the failure toast.
            images.forEach {
                if (it.waitToFinish()) {
                    picturesIds.put(it.pictureId)
                } else {
                    return null
                }
            }

            // org.json drops a key whose value is null, so parentId is left out when there is no
            // parent post.
            val json = JSONObject()
                .put("content", content)
                .put("isComment", parentPost != null)
                .put("parentId", parentPost?.id)
                .put("postsMentionsIds", JSONArray())
                .put("picturesIds", picturesIds)

            if (isEditMode) {
                // Edit mode.
                editablePost?.let {
                    json.put("id", it.id)
                    it.author?.let { author ->
                        json.put("author", JSONObject().put("id", author.id))
                    }
                }

                json.put("tags", tags)
                json.put("usersMentions", users)
            } else {
                json.put("tagsIds", tags)
                json.put("usersMentionsIds", users)
            }

            val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
            Log.d(TAG, "Create post body $json")
            val call: Call<PulsePost>

            // A new post goes to createPost; an edit goes to updatePost with the edited post's id.
            call = if (!isEditMode) {
                Services.pulse(PostService::class.java).createPost(body)
            } else {
                Services.pulse(PostService::class.java).updatePost(
                    editablePost!!.id, body)
            }

            // A synchronous execute is used because this already runs on a background thread; an
            // IOException is treated like any other failure.
            val response = try {
                call.execute()
            } catch (e: IOException) {
                return null
            }

            if (!response.isSuccessful) {
                return null
            }

            return response.body()
        }

        /**
         * Runs on the main thread, so it may touch views and the activity.
         */
        override fun onPostExecute(pulsePost: PulsePost?) {
            if (pulsePost != null) {
                view.hideSoftKeyboard()
                Log.d(TAG, "Creation of post successful " + pulsePost)

                // Only after success submit, we will delete all images which are deleted during update.
                imagesToDelete.forEach {
                    it.deleteImage()
                }

                onNewPostClosure?.let { it(pulsePost) }
                // Closes the screen after the callback has received the new post.
                activity?.onBackPressed()
            } else {
                Log.d(TAG, "Failed to create post")
                // On failure the input and menu are unlocked so the user can retry; deferred
                // deletions are kept.
                showProgress(false)
                Toast.makeText(context, "Failed to create post, try again later", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * True replaces the post item with a progress view and locks the input and the add-image item
     * during submission; false undoes each of those changes.
     */
    private fun showProgress(progress: Boolean) {
        if (progress) {
            val context = context ?: return

            postMenuItem?.actionView = ProgressBarMenuItem(context)
            addImageMenuItem?.isEnabled = false
            postMenuItem?.expandActionView()
            inputText?.isEnabled = false
        } else {
            postMenuItem?.collapseActionView()
            postMenuItem?.actionView = null
            addImageMenuItem?.isEnabled = true
            inputText?.isEnabled = true
        }
    }

    companion object {
        private val TAG: String = PulseWriteNewPost::class.java.simpleName

        /**
         * The broadcast action that receiver listens for; the image URI is read from the extra
         * named below.
         */
        const val PULSE_ACTION_IMAGE_ADDED = "com.mivetix.android.framework.intent.pulse_image_added"
        const val PULSE_BUNDLE_IMAGE_URI = "image:uri"
        /**
         * Request code used when the image picker is started on the activity.
         */
        const val PULSE_ADD_IMAGE_REQUEST_CODE = 201
        private const val fetchLimit = 10
        /**
         * Matched in onRequestPermissionsResult to tell this storage request apart from others.
         */
        private const val PERMISSION_REQUEST = 1

        /**
         * Returns a bare instance; callers set parentPost, editablePost, prefix and
         * onNewPostClosure on it before its view is created.
         */
        fun newInstance() = PulseWriteNewPost()
    }
}
