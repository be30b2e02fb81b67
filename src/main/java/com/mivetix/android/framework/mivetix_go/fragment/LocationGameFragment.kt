/*
 * Shows a promotion's game locations as markers on a Google map and opens a prize dialog when a
 * marker's info window is tapped. Each resume starts two paths in parallel: Play services check,
 * then location permission, then the async map load; and a Retrofit request for the promotion
 * detail. Both onMapReady and onResponse call updateUi, because either may finish first, and
 * markers are drawn only once both the map and the promotion exist. The terms dialog is shown at
 * most once per fragment instance.
 */
package com.mivetix.android.framework.mivetix_go.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.mivetix_go.model.Location
import com.mivetix.android.framework.mivetix_go.model.Promotion
import com.mivetix.android.framework.mivetix_go.model.PromotionDetail
import com.mivetix.android.framework.mivetix_go.network.MivetixGoServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationGameFragment : Fragment(), OnInfoWindowClickListener, OnMapReadyCallback,
	Callback<PromotionDetail> {

	/**
	 * Read lazily from the arguments set by newInstance; the !! throws if the fragment was created
	 * without them.
	 */
	private val promotionId: Long by lazy { arguments!!.getLong(EXTRA_PROMOTION_ID) }

	private var mapFragment: SupportMapFragment? = null
	private var googleMap: GoogleMap? = null

	private var promotion: PromotionDetail? = null
	/**
	 * Cleared on the first updateUi that reaches the terms step, so later resumes and reloads
	 * don't show the terms again.
	 */
	private var displayTerms = true
	/**
	 * Set in onMapReady; it centers the first camera move and is added to the marker bounds so the
	 * user stays in view.
	 */
	private var lastPosition: LatLng? = null

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		(activity as AppCompatActivity).supportActionBar?.setTitle(
			R.string.sq_mivetix_go
		)
		Mivetix.getInstance().displayHomeAsUp(activity, true)
	}

	/**
	 * Only the Play services error dialog uses this code: success continues to the permission
	 * check, anything else leaves the screen.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			REQUEST_CODE_PLAY_SERVICES -> {
				if (resultCode == Activity.RESULT_OK) {
					checkPermission()
				} else {
					Mivetix.getInstance().goBack()
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.sq_fragment_location_game, container, false)
	}

	override fun onFailure(call: Call<PromotionDetail>, t: Throwable) {
		NetworkRequestHelper.getInstance().handleFailure(context, t)
	}

	override fun onInfoWindowClick(marker: Marker?) {
		// The tag is set in fillLocations; the safe cast skips markers that carry no Location.
		val location = marker?.tag as? Location
		if (location != null) {
			// Prizes with no quantity left open nothing, matching the disabled icon drawn for
			// them.
			if (location.prize.currentQuantity > 0) {
				LocationGamePrizeFragment.newInstance(location, promotionId)
					.show(childFragmentManager, "prize")
			}
		}
	}

	override fun onMapReady(googleMap: GoogleMap?) {
		if (googleMap != null) {
			this.googleMap = googleMap
			// Safe to read here because getMapAsync is only reached after the fine location
			// permission was granted.
			lastPosition = getLastPosition()
			googleMap.apply {
				isIndoorEnabled = false
				// Enabling the my-location layer needs the location permission, which
				// checkPermission or onRequestPermissionsResult confirmed before this callback.
				isMyLocationEnabled = true
				isTrafficEnabled = false
				mapType = GoogleMap.MAP_TYPE_NORMAL
				setOnInfoWindowClickListener(this@LocationGameFragment)
				lastPosition?.let { moveCamera(CameraUpdateFactory.newLatLngZoom(it, ZOOM_LEVEL)) }
			}
		}
		// Covers the case where the promotion arrived before the map was ready.
		promotion?.let { updateUi(it) }
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		if (requestCode == REQUEST_CODE_PERMISSION) {
			// An empty result, as when the request is interrupted, counts as a denial and leaves
			// the screen.
			if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
				Mivetix.getInstance().goBack()
			} else {
				configureMap()
			}
		}
	}

	override fun onResponse(call: Call<PromotionDetail>, response: Response<PromotionDetail>) {
		if (response.isSuccessful()) {
			promotion = response.body()
			// A successful response with no body sets promotion to null and skips the update.
			promotion?.also { updateUi(it) }
		} else {
			NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so returning from a dialog or settings re-checks services, and the
		// promotion is fetched again and redrawn.
		checkGooglePlayServices()
		requestPromotionDetail(promotionId)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
	}

	private fun checkGooglePlayServices() {
		val availability = GoogleApiAvailability.getInstance()
		val statusCode = availability.isGooglePlayServicesAvailable(context)
		when (statusCode) {
			ConnectionResult.SUCCESS -> {
				checkPermission()
			}
			// These states are resolvable by the user; the dialog's result comes back through
			// onActivityResult with REQUEST_CODE_PLAY_SERVICES.
			ConnectionResult.SERVICE_MISSING,
			ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
			ConnectionResult.SERVICE_DISABLED -> {
				// Cancelling the error dialog closes the screen. The check runs again on the next
				// resume.
				availability.getErrorDialog(activity, statusCode, REQUEST_CODE_PLAY_SERVICES) { _ ->
					Mivetix.getInstance().goBack()
				}.show()
			}
			else -> {
				// Any other status cannot be resolved here, so the screen is closed.
				Mivetix.getInstance().goBack()
			}
		}
	}

	private fun checkPermission() {
		if (context != null && ContextCompat.checkSelfPermission(
				context!!,
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		) {
			configureMap()
		} else {
			requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_PERMISSION)
		}
	}

	private fun configureMap() {
		mapFragment?.getMapAsync(this)
	}

	private fun fillLocations(googleMap: GoogleMap, promotion: PromotionDetail) {
		// Removes markers from an earlier call so reloads don't stack duplicates.
		googleMap.clear()
		// LatLngBounds.Builder.build throws when nothing was included, for example no last
		// position and no locations; the exception is logged and the camera stays where it is.
		try {
			val context = context ?: return
			val boundsBuilder = LatLngBounds.Builder()
			val markerBitmap = loadMarkerBitmap(R.drawable.sq_map_marker)
			val disabledMarkerBitmap = loadMarkerBitmap(R.drawable.sq_map_marker_disabled)
			val padding = resources.getDimensionPixelSize(R.dimen.sq_map_padding)
			lastPosition?.also { boundsBuilder.include(it) }
			promotion.game.locations?.forEach { location ->
				val latLng = LatLng(location.latitude, location.longitude)
				googleMap.addMarker(
					MarkerOptions().apply {
						position(latLng)
						title(location.locationName)
						snippet(location.prize.getQuickDescription(context))
						// Both bitmaps are loaded once per call and shared by all markers.
						icon(if (location.prize.currentQuantity > 0) markerBitmap else disabledMarkerBitmap)
					}
				).also { it.tag = location }
				boundsBuilder.include(latLng)
			}
			// The padding is a dimension in pixels that keeps edge markers off the map border.
			googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding))
		} catch (exception: Exception) {
			Log.e("LocationGameFragment", "Error setting location markers", exception)
		}
	}

	// Most accurate last known location among the enabled providers
	private fun getLastPosition(): LatLng? {
		val context = context ?: return null
		val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java) ?: return null
		val locations = locationManager.getProviders(true).mapNotNull { provider ->
			locationManager.getLastKnownLocation(provider)
		}
		// Accuracy is a radius in meters, so ascending order puts the best fix first: 5 m beats 30
		// m. No providers or no fixes gives null.
		val location = locations.sortedBy { it.accuracy }.firstOrNull()
		return location?.let { LatLng(it.latitude, it.longitude) }
	}

	private fun loadMarkerBitmap(@DrawableRes drawableId: Int): BitmapDescriptor? {
		val context = context ?: return null
		val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
		val height = drawable.intrinsicHeight
		val width = drawable.intrinsicWidth
		// Without bounds the drawable has zero size and draws nothing onto the bitmap.
		drawable.setBounds(0, 0, width, height)
		val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		drawable.draw(canvas)
		return BitmapDescriptorFactory.fromBitmap(bitmap)
	}

	private fun requestPromotionDetail(promotionId: Long) {
		// Asynchronous; the result arrives in onResponse or onFailure on this fragment.
		Services.account(MivetixGoServices::class.java).getPromotion(promotionId)
			.enqueue(this)
	}

	private fun updateUi(promotion: PromotionDetail) {
		// Does nothing while detached from an AppCompatActivity.
		val activity = activity as? AppCompatActivity ?: return
		activity.supportActionBar?.setTitle(promotion.name)
		googleMap?.also { fillLocations(it, promotion) }
		if (displayTerms) {
			displayTerms = false
			context?.also {
				// The listener handed to displayTerms leaves the screen.
				promotion.displayTerms(it) { _, _ -> Mivetix.getInstance().goBack() }
			}
		}
	}

	companion object {

		private const val EXTRA_PROMOTION_ID = "com.mivetix.android.framework.extra.promotion_id"

		private const val REQUEST_CODE_PERMISSION = 1
		private const val REQUEST_CODE_PLAY_SERVICES = 2

		/**
		 * Used only for the first camera move to the last position, before the bounds animation in
		 * fillLocations.
		 */
		private const val ZOOM_LEVEL = 10f

		/**
		 * Stores just the promotion id; the full detail is fetched on each resume.
		 */
		@JvmStatic fun newInstance(promotion: Promotion): LocationGameFragment {
			return LocationGameFragment().apply {
				arguments = Bundle().apply {
					putLong(EXTRA_PROMOTION_ID, promotion.id)
				}
			}
		}
	}
}
