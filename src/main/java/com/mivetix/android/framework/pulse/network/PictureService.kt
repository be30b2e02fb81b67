package com.mivetix.android.framework.pulse.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Picture endpoints. Paths begin with {root_folder}, which no method parameter supplies. The
 * extension goes as its own multipart part beside the file.
 */
interface PictureService {

    /**
     * Uploads a picture.
     *
     * @param file the picture part
     * @param ext the file extension of the picture
     * @return the uploaded picture
     */
    @Headers("Accept: application/json")
    @Multipart
    @POST("{root_folder}/api/pictures")
    fun uploadPicture(
            @Part file: MultipartBody.Part,
            @Part("ext") ext: String
    ): Call<PulsePicture>

    /**
     * @param pictureId the unique id of the picture to delete
     */
    @DELETE("{root_folder}/api/pictures/{pictureId}")
    fun deletePicture(@Path("pictureId") pictureId: Int): Call<ResponseBody>

}
