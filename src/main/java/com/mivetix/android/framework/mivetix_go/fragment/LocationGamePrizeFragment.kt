/*
 * Shows a location-based prize in a bottom sheet and lets the user claim it by swiping a spin
 * image, but only once the device is close enough. Each resume checks the location permission.
 * Fixes from the best enabled fine-accuracy provider, plus the cached network fix, flow into
 * onLocationChanged. That method sets canCatchPrize and animates between the message and spin
 * views. A gesture on the spin area calls shouldSpinView, which, when in range, enqueues a catch
 * request signed with a SHA-256 token. The fragment is also the Retrofit callback, so onResponse
 * updates the progress bar or shows errors. Location updates are removed in onPause, and view
 * references are cleared in onDestroyView.
 */
package com.mivetix.android.framework.mivetix_go.fragment

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Criteria
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.mivetix_go.extension.setImageCall
import com.mivetix.android.framework.mivetix_go.listener.SpinViewGestureListener
import com.mivetix.android.framework.mivetix_go.model.Location
import com.mivetix.android.framework.mivetix_go.network.MivetixGoServices

import okio.ByteString

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as its own LocationListener and catch-request Callback, so both registering and removing
 * updates pass this same instance.
 */
internal class LocationGamePrizeFragment : DialogFragment(), LocationListener, Callback<Any> {
    /**
     * Read lazily from the bundle filled by newInstance; accessing it before arguments are set
     * throws.
     */
    private val location: Location by lazy {
        (arguments!!).getParcelable<Location>(EXTRA_LOCATION)
    }
    private val promotionId: Long by lazy {
        (arguments!!).getLong(EXTRA_PROMOTION_ID)
    }

    /**
     * Assigned in onViewCreated and nulled in onDestroyView, so every use below goes through a
     * null check or a safe call.
     */
    private var message: TextView? = null
    private var progress: ProgressBar? = null
    private var spin: ImageView? = null

    /**
     * True only while the last fix was strictly under MIN_DISTANCE_TO_PRIZE metres from the prize;
     * it decides both which view is shown and whether a catch request is sent.
     */
    private var canCatchPrize = false

    /**
     * Runs on every resume; a denied permission triggers a request whose answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkPermission() {
        context?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates()
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_PERMISSION)
            }
        }
    }

    /**
     * Callers reach this only after the fine-location permission is confirmed, either in
     * checkPermission or in the granted branch of onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        context?.let {
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_FINE
            }

            val locationManager = ContextCompat.getSystemService(it, LocationManager::class.java)
            locationManager?.run {
                // With enabledOnly set to true, getBestProvider returns null when no enabled
                // provider matches, and then no updates are registered here.
                getBestProvider(criteria, true)?.let { provider ->
                    requestLocationUpdates(
                            provider,
                            LOCATION_UPDATES_TIME,
                            LOCATION_UPDATES_DISTANCE,
                            this@LocationGamePrizeFragment
                    )
                }

                // Seeds the distance check from the cached network fix so the views can settle
                // before the first live update; this reads the network provider whichever provider
                // was chosen above.
                getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                    onLocationChanged(it)
                }
            }
        }
    }

    /**
     * Invoked by the gesture listener, which uses the returned flag to decide whether to spin; the
     * views are refreshed first so they match canCatchPrize.
     */
    private fun shouldSpinView(): Boolean {
        updateViewsState()

        if (canCatchPrize) {
            val callbacks = Mivetix.getInstance().callbacks
            val callbacks2 = if (callbacks is Mivetix.Callbacks2) {
                callbacks
            } else {
                null
            }
            // mid comes only from a Callbacks2 implementation; when it is null, Kotlin string
            // concatenation inserts the text "null" into the passphrase.
            val mid = callbacks2?.mid
            // getString needs an attached fragment, so a detached one returns false without
            // sending anything.
            if (!isAdded) {
                return false
            }
            // The token is the SHA-256 of the passphrase resource, the promotion id, mid and the
            // prize id joined as text in that order; for example, promotion 7 and prize 12
            // contribute "7" and "12", and reordering the parts changes the hash.
            val passphrase = (getString(R.string.sq_mivetix_go_passphrase)
                    + promotionId.toString()
                    + mid
                    + location.prize.id.toString())
                    .toByteArray()
            // hex() renders the 32-byte digest as 64 lowercase hex characters.
            val token = ByteString.of(*passphrase).sha256().hex()
            // The request runs asynchronously, and its outcome arrives in onResponse or onFailure
            // on this fragment.
            Services
                    .account(MivetixGoServices::class.java)
                    .catchPromotion(
                            promotionId,
                            location.prize.id,
                            token
                    )
                    .enqueue(this)
        }

        // Returns as soon as the request is queued, so spinning does not wait for the server's
        // answer.
        return canCatchPrize
    }

    /**
     * Runs a one-off hint that wobbles the spin image about the Y axis, settling at 0 over 750 ms,
     * and only while in range.
     */
    private fun tiltSpin() {
        if (canCatchPrize) {
            spin?.let {
                ObjectAnimator.ofFloat(it, "rotationY", -40f, 30f, -20f, 10f, 0f)
                        .setDuration(750L)
                        .start()
            }
        }
    }

    /**
     * Alpha doubles as state here: the early returns stop the pop animation from replaying on
     * every location fix.
     */
    private fun updateViewsState() {
        val message = message
        val spin = spin

        if (message != null && spin != null) {
            val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

            if (canCatchPrize) {
                val showView = spin
                // A fully transparent message means the in-range transition has already run.
                if (message.alpha == 0f) {
                    return
                }

                val hideAnimation = ObjectAnimator.ofFloat(message, "alpha", 0f)
                        .setDuration(duration)
                // The scale keyframes 0, 1.5 and 1 give a pop-in that overshoots and then ends at
                // normal size.
                val enlargeAnimatorX = ObjectAnimator.ofFloat(showView, "scaleX", 0f, 1.5f, 1f)
                        .setDuration(duration)
                val enlargeAnimatorY = ObjectAnimator.ofFloat(showView, "scaleY", 0f, 1.5f, 1f)
                        .setDuration(duration)

                // play().with() starts the fade and both scale animators together.
                val set = AnimatorSet()
                set.play(hideAnimation)
                        .with(enlargeAnimatorX)
                        .with(enlargeAnimatorY)
                set.start()
            } else {
                val showView = message
                // A fully opaque message means the out-of-range transition has already run.
                if (showView.alpha == 1f) {
                    return
                }

                val showAnimator = ObjectAnimator.ofFloat(showView, "alpha", 1f)
                        .setDuration(duration)
                val enlargeAnimatorX = ObjectAnimator.ofFloat(showView, "scaleX", 0f, 1.5f, 1f)
                        .setDuration(duration)
                val enlargeAnimatorY = ObjectAnimator.ofFloat(showView, "scaleY", 0f, 1.5f, 1f)
                        .setDuration(duration)

                val set = AnimatorSet()
                set.play(showAnimator)
                        .with(enlargeAnimatorX)
                        .with(enlargeAnimatorY)
                set.start()
            }
        }
    }

    /**
     * No onCreateView is overridden, so the fragment has no view of its own; the layout is
     * inflated here and onViewCreated is called directly to bind the fields.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        return if (context != null) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.sq_fragment_location_game_prize, null, false)
            onViewCreated(view, savedInstanceState)

            // On two-pane layouts the sheet wraps its width and fills the height, set in onCreate
            // once the window exists.
            val dialog = object : BottomSheetDialog(context, theme) {
                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)

                    if (Mivetix.getInstance().hasTwoPanes()) {
                        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
            dialog.setContentView(view)
            dialog
        } else {
            // Without a context, the default dialog is returned with no content.
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * Dropping the references makes later animations and callbacks see null and do nothing.
     */
    override fun onDestroyView() {
        message = null
        progress = null
        spin = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onLocationChanged(currentLocation: android.location.Location) {
        // distanceBetween writes the distance in metres to results[0]; for example, 25 gives
        // canCatchPrize true, while 30 or more gives false because the comparison is strict.
        val results = floatArrayOf(Float.MAX_VALUE)

        android.location.Location.distanceBetween(
                currentLocation.latitude, currentLocation.longitude,
                location.latitude, location.longitude,
                results
        )

        canCatchPrize = Math.abs(results[0]) < MIN_DISTANCE_TO_PRIZE
        updateViewsState()
    }

    /**
     * Updates stop while paused and are registered again in onResume through checkPermission.
     */
    override fun onPause() {
        context?.let {
            val locationManager = ContextCompat.getSystemService(it, LocationManager::class.java)
            locationManager?.removeUpdates(this)
        }

        super.onPause()
    }

    /**
     * When a provider goes away, every registration is removed and the best enabled provider is
     * picked again; if none remains, nothing listens until a provider is enabled.
     */
    override fun onProviderDisabled(provider: String) {
        context?.let {
            val locationManager = ContextCompat.getSystemService(it, LocationManager::class.java)
            locationManager?.removeUpdates(this)
            requestLocationUpdates()
        }
    }

    /**
     * Registers the named provider directly, alongside any existing registration, and only with
     * the permission granted.
     */
    override fun onProviderEnabled(provider: String) {
        context?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val locationManager = ContextCompat.getSystemService(it, LocationManager::class.java)
                locationManager?.requestLocationUpdates(
                        provider,
                        LOCATION_UPDATES_TIME,
                        LOCATION_UPDATES_DISTANCE,
                        this
                )
            }
        }
    }

    /**
     * An empty grantResults, as happens when the request is cancelled, counts as a denial and
     * navigates back.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            val grantedPermission = grantResults.firstOrNull()
            if (grantedPermission == null || grantedPermission != PackageManager.PERMISSION_GRANTED) {
                Mivetix.getInstance().goBack()
            } else {
                requestLocationUpdates()
            }
        }
    }

    /**
     * Codes 405 and 410 show their own toasts; any other failure goes to the shared handler, which
     * receives the call and this callback.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!response.isSuccessful) {
            val responseCode = response.code()

            // Prize is catched
            if (responseCode == 405) {
                context?.let {
                    Toast.makeText(
                            it,
                            R.string.sq_prize_already_caught,
                            Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (responseCode == 410) {
                context?.let {
                    Toast.makeText(
                            it,
                            R.string.sq_prize_not_available,
                            Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            }
        } else {
            // On success, the bar shows currentQuantity minus giftQuantity out of maxQuantity,
            // computed from the passed-in prize rather than the response body; for example, 10 and
            // 1 show 9.
            progress?.progress =
                    (location.prize.currentQuantity - location.prize.giftQuantity)

        }
    }

    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    /**
     * Called manually from onCreateDialog, so it runs before the dialog is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        message = view.findViewById(R.id.message)
        progress = view.findViewById(R.id.progress)
        spin = view.findViewById(R.id.spin)

        val context = context
        val image: ImageView = view.findViewById(R.id.image)
        val itemsRemaining: TextView = view.findViewById(R.id.items_remaining)
        val location: TextView = view.findViewById(R.id.location)
        val prize: TextView = view.findViewById(R.id.prize)
        val spinParent: FrameLayout = view.findViewById(R.id.spin_parent)

        // spin is read when the listener is built, so it has to be assigned above first.
        val detector = GestureDetector(context, SpinViewGestureListener(spin) {
            shouldSpinView()
        })
        // The local TextView named location shadows the property, hence the this.location
        // qualifiers from here on.
        val call = Services.account(MivetixGoServices::class.java).getLocationImage(this.location.id)

        progress?.run {
            max = this@LocationGamePrizeFragment.location.prize.maxQuantity
            progress = this@LocationGamePrizeFragment.location.prize.currentQuantity
        }

        image.contentDescription = this.location.locationName
        image.setImageCall(call)
        itemsRemaining.text = getString(R.string.sq_percent_remaining, this.location.prize.getRemainingQuantityPercent())
        location.text = this.location.locationName
        // The detector's result is returned as the touch-consumed flag.
        spinParent.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }

        if (context != null) {
            val accentColor = ContextCompat.getColor(context, R.color.sq_accent)
            // MULTIPLY tints the existing progress drawable with the accent color.
            progress?.progressDrawable?.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY)
            prize.text = this.location.prize.getQuickDescription(context)
        }

        // Posting defers this until after layout, which sets the initial message or spin state and
        // plays the hint.
        view.post {
            tiltSpin()
            updateViewsState()
        }
    }

    /**
     * AVAILABLE re-registers the provider and the two unavailable states re-pick a provider; any
     * other status is ignored.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        when (status) {
            LocationProvider.AVAILABLE -> onProviderEnabled(provider)
            LocationProvider.OUT_OF_SERVICE, LocationProvider.TEMPORARILY_UNAVAILABLE -> onProviderDisabled(provider)
        }
    }

    companion object {
        private const val EXTRA_LOCATION = "com.mivetix.android.framework.extra.location"
        private const val EXTRA_PROMOTION_ID = "com.mivetix.android.framework.extra.promotion_id"
        /**
         * Updates arrive at most every 1000 ms and only after a move of at least 1 metre.
         */
        private const val LOCATION_UPDATES_DISTANCE = 1f
        private const val LOCATION_UPDATES_TIME = 1000L
        /**
         * A distance in metres, compared against the result of distanceBetween.
         */
        private const val MIN_DISTANCE_TO_PRIZE = 30f
        private const val REQUEST_CODE_PERMISSION = 1

        /**
         * Fills the arguments bundle that the lazy location and promotionId properties read.
         */
        fun newInstance(location: Location, promotionId: Long): LocationGamePrizeFragment {
            return LocationGamePrizeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_LOCATION, location)
                    putLong(EXTRA_PROMOTION_ID, promotionId)
                }
            }
        }
    }
}
