package com.mivetix.android.framework.pulse.helper

import android.os.AsyncTask

import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.model.PulseUser
import com.mivetix.android.framework.pulse.network.UserService

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray

import java.io.IOException

/**
 * Fetches the users for a list of ids in one blocking request, run on a background thread.
 */
class UsersFetcher : AsyncTask<List<String>, Void, List<PulseUser>?>() {

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to [.executeOnExecutor]
     * by the caller of this task.
     *
     *
     * This method can call [.publishProgress] to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     *
     * @return A result, defined by the subclass of this task.
     *
     * @see .onPreExecute
     * @see .onPostExecute
     *
     * @see .publishProgress
     */
    override fun doInBackground(vararg params: List<String>): List<PulseUser>? {
        // Only the first list passed to execute is used. With none, the result is null.
        return params.firstOrNull()?.let { ids ->
            val jsonIds = JSONArray()
            for (id in ids) {
                jsonIds.put(id)
            }

            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonIds.toString())
            val response = try {
                Services.pulse(UserService::class.java)
                    .getUserIds(requestBody).execute()
            } catch (e: IOException) {
                return@let null
            }

            // A failed status or an empty body gives null. An IOException from execute also
            // gives null.
            if (response.isSuccessful) response.body() else null
        }
    }
}
