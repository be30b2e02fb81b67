/*
 * Keeps the signed-in Pulse user in memory, loads it lazily from shared preferences as JSON and
 * writes every change back to them, and runs actions only once the account checks pass.
 * executeClosureWithCondition goes through login, disclaimer acceptance and nickname creation in
 * turn. Each missing step opens its screen and passes the rest of the chain on as a callback.
 * getCurrentUser refreshes the stored user from the network. The cache helpers save up to 20 posts
 * to a JSON file in the cache directory and read them back.
 */
package com.mivetix.android.framework.pulse

import android.content.Context
import android.util.Log
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.fragment.PulseAccountFragment
import com.mivetix.android.framework.pulse.fragment.PulseDisclaimerFragment
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.model.PulseUser
import com.mivetix.android.framework.pulse.network.UserService
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type

object MivetixPulse {

	private val PREFERENCE_KEY_USER = "${MivetixPulse::class.java.simpleName}PulseUser"
	private const val POSTS_CACHE_FILENAME = "LatestPosts.json"

	/**
	 * While the field is null, every read tries shared preferences again until a user is found;
	 * the setter persists first, and assigning null removes the stored entry.
	 */
	var pulseUser: PulseUser? = null
		get() {
			if (field == null) {
				val preferences = Mivetix.getInstance().getSharedPreferences()
				field = Services.gson.fromJson(preferences?.getString(PREFERENCE_KEY_USER, null), PulseUser::class.java)
			}
			return field
		}
		set(newValue) {
			val preferences = Mivetix.getInstance().getSharedPreferences()
			val editor = preferences?.edit()

			if (newValue == null) {
				editor?.remove(PREFERENCE_KEY_USER)
			} else {
				val json = Services.gson.toJson(newValue)
				editor?.putString(PREFERENCE_KEY_USER, json)
			}
			editor?.apply()
			field = newValue
		}

	/**
	 * Take an action with a validated account.
	 *
	 * @param closure the action to perform.
	 */
	fun executeClosureWithCondition(closure: Runnable) {
		// A check that is already satisfied is skipped, and the chain resumes at the next check
		// once the screen for a missing step succeeds.
		val action1 = Runnable {
			if (hasNickname()) {
				closure.run()
			} else {
				createNickname(closure)
			}
		}
		val action2 = {
			if (isAcceptedDisclaimer()) {
				action1.run()
			} else {
				openDisclaimer(action1)
			}
		}
		if (isUserLoggedIn()) {
			action2.invoke()
		} else {
			// The login screen may be dismissed without signing in, so the login state is checked
			// again before continuing.
			openLogin(Runnable {
				if (isUserLoggedIn()) {
					action2.invoke()
				}
			})
		}
	}

	private fun isAcceptedDisclaimer(): Boolean {
		return pulseUser?.acceptedDisclaimer ?: false
	}

	fun isUserLoggedIn(): Boolean {
		// Login state comes only from cookies, and either named cookie counts; with no cookie jar
		// the user is treated as signed out.
		val cookieJar = Mivetix.getInstance().getCookieJar() ?: return false
		return cookieJar.getCookieWithName("sqnow") != null || cookieJar.getCookieWithName("big8") != null
	}

	private fun hasNickname(): Boolean {
		return !pulseUser?.nickname.isNullOrEmpty()
	}

	fun openLogin(onLoginClosure: Runnable) {
		Mivetix.getInstance().displayLogin(Runnable {
			// After login the user is fetched only if none is held yet, and the closure then runs
			// only if that fetch gets an HTTP 200 reply.
			if (pulseUser == null) {
				getCurrentUser(onSuccess = onLoginClosure)
			} else {
				onLoginClosure.run()
			}
		})
	}

	fun cacheLatestPosts(context: Context?, posts: List<PulsePost>) {
		val file = File(context?.getCacheDir(), POSTS_CACHE_FILENAME)

		try {
			// Only the first 20 posts are written, replacing the file's earlier content; an
			// IOException is logged and otherwise ignored.
			if (file.exists() || file.createNewFile()) {
				OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use {
					it.write(Services.gson.toJson(posts.take(20)))
				}
			}
		} catch (e: IOException) {
			Log.d("MivetixPulse", "IOException when trying to save file. Beurg!")
		}
	}

	fun readPostFromCache(context: Context?): List<PulsePost> {
		// Any exception, such as a missing file or malformed JSON, yields an empty list instead.
		return try {
			val file = File(context?.getCacheDir(), POSTS_CACHE_FILENAME)
			val json = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
			val listType: Type = object : TypeToken<List<PulsePost>?>() {}.type
			Services.gson.fromJson(json, listType)
		} catch (e: Exception) {
			listOf()
		}
	}

	/**
	 * Open the Pulse disclaimer page
	 * @param onSuccess the action to perform if accepted
	 */
	private fun openDisclaimer(onSuccess: Runnable) {
		val contextualActivity = Mivetix.getInstance().getFragmentManager() ?: return
		val dialog = PulseDisclaimerFragment.newInstance()

		dialog.onAcceptClosure = onSuccess

		// If show throws IllegalStateException, the disclaimer is not displayed and onSuccess
		// never runs.
		try {
			dialog.show(contextualActivity, "disclaimer")
		} catch (e: IllegalStateException) {
			Log.d("MivetixPulse", "Unable to display the Pulse disclaimer")
		}
	}

	private fun createNickname(onSuccess: Runnable) {
		val fragment = PulseAccountFragment()

		// This runs on any dismissal, so the action continues only if a nickname was actually
		// saved.
		fragment.onDismissClosure = Runnable {
			if (pulseUser?.nickname.isNullOrEmpty().not()) {
				onSuccess.run()
			}
		}

		Mivetix.getInstance().displayContextualFragment(fragment, "PulseDisclaimer", "PulseDisclaimer")
	}

	fun getCurrentUser(onSuccess: Runnable? = null) {
		Services.pulse(UserService::class.java)
				.fetchCurrentUser()
				.enqueue(object : Callback<PulseUser> {
					override fun onResponse(call: Call<PulseUser?>, response: Response<PulseUser?>) {
						// Only status 200 stores the body, and a null body clears the saved user;
						// other codes and failures leave the user unchanged and skip onSuccess.
						if (response.code() == 200) {
							pulseUser = response.body()
							onSuccess?.run()
						}
					}

					override fun onFailure(call: Call<PulseUser?>, t: Throwable) {
						// no-op
					}
				})
	}
}
