/*
 * Uploads one image from a content URI to the picture service as a PNG on a background AsyncTask
 * and keeps the id the server returns. Calling upload starts a new task and cancels any older one,
 * unless the image is already uploaded. waitToFinish blocks on that task and reports success, and
 * deleteImage cancels it and asks the server to delete the stored picture. The isUploaded,
 * networkError and oldPictureId fields are written by the task thread and read by callers. Passing
 * isUploaded true with an existing id lets a picture that is already stored be deleted without
 * uploading.
 */
package com.mivetix.android.framework.pulse.helper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.util.Log

import com.mivetix.android.framework.helper.EmptyCallback
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.network.PictureService

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImageUploader(
        private val context: Context,
        private val imageUri: Uri? = null,
        private var isUploaded: Boolean = false,
        private var oldPictureId: Int = 0) {

    /**
     * This holds the id from the last successful upload, or the id given to the constructor. It is
     * 0 when a successful response had no id.
     */
    val pictureId: Int
        get() = oldPictureId

    /**
     * This is kept so that upload, deleteImage and waitToFinish all act on the same in-flight
     * task.
     */
    private var runningTask: AsyncTask<Void, Void, Void>? = null

    private var networkError = false

    fun deleteImage() {
        // cancel(true) interrupts the task. If the request had already come back, the task deletes
        // the picture it created itself.
        runningTask?.cancel(true)
        if (isUploaded) {
            // Only a picture the server is known to hold is deleted, using the id stored at
            // construction or by the last upload.
            Services.pulse(PictureService::class.java).deletePicture(oldPictureId).enqueue(EmptyCallback())
        }
    }

    fun upload() {
        // Returning early here means repeated calls don't store duplicate pictures on the server.
        if (isUploaded) {
            return
        }

        runningTask?.cancel(true)
        runningTask = UploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Wait to finish a upload task and return true if the image is upload
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun waitToFinish(): Boolean {
        if (isUploaded) {
            return true
        }

        // This blocks the calling thread until doInBackground has finished, so it should not run
        // on the UI thread.
        runningTask?.get()
        if (isUploaded) {
            return true
        }

        return if (networkError) {
            false
        } else isUploaded

    }

    private inner class UploadTask : AsyncTask<Void, Void, Void>() {

        /**
         * This runs on the UI thread before doInBackground and clears the flags left by an earlier
         * attempt.
         */
        override fun onPreExecute() {
            isUploaded = false
            networkError = false
        }

        override fun doInBackground(vararg params: Void): Void? {
            // Get bitmap from uri
            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)

            // Compress image into bytes
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

            // Create multipart request with bytes as file
            val filePart = MultipartBody.Part.createFormData(
                    "file",
                    "file",
                    RequestBody.create(
                            MediaType.parse("image/png"),
                            stream.toByteArray()
                    )
            )

            // Execute the request
            val response = try {
                Services.pulse(PictureService::class.java)
                        .uploadPicture(filePart, "png")
                        .execute()
            } catch (e: IOException) {
                Log.d(TAG, "Failed to upload image", e)
                networkError = true
                return null
            }

            // The check comes after the blocking execute so that a cancel that arrives while the
            // request is in flight still removes the orphaned picture.
            if (isCancelled) {
                // This task was replaced or cancelled, so the picture it created is removed.
                val staleId = response.body()?.id
                if (response.isSuccessful && staleId != null) {
                    Services.pulse(PictureService::class.java).deletePicture(staleId).enqueue(EmptyCallback())
                }
                return null
            }

            if (response.isSuccessful) {
                // A successful response without an id is stored as 0, but it still counts as
                // uploaded.
                oldPictureId = response.body()?.id ?: 0
                Log.d(TAG, "Image uploaded id:$oldPictureId")
                isUploaded = true
            } else {
                Log.d(TAG, "Failed to upload image")
                networkError = true
            }
            return null
        }

        override fun onCancelled() {
            // This runs on the UI thread once a cancelled task has finished, and it marks the
            // attempt as failed.
            networkError = true
        }
    }

    companion object {
        private val TAG = ImageUploader::class.java.simpleName
    }
}
