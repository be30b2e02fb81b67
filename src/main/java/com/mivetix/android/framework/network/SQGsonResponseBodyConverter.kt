/*
 * Turns a response body into an object with a Gson adapter and insists that the whole document is
 * consumed. If parsing fails, it checks whether the body was an HTML page, reports that to the
 * app's callbacks and rethrows the original exception.
 */
package com.mivetix.android.framework.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper

import retrofit2.Converter

import java.io.IOException
import java.io.StringReader

import okhttp3.ResponseBody

class SQGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T?>
) : Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // Read fully into a string first because the body stream can be consumed only once, and
        // the text is needed again for HTML detection.
        val content = value.string()
        val jsonReader = gson.newJsonReader(StringReader(content))
        try {
            val result = adapter.read(jsonReader)

            // Makes a body with extra values after the first, such as {} {}, fail instead of
            // quietly yielding the first object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonParseException("JSON document was not fully consumed.")
            }
            return result
        } catch (throwable: Exception) {

            val htmlMessageType = NetworkRequestHelper.getInstance().detectHTMLContent(content)
            if (htmlMessageType !== Mivetix.Callbacks.HTMLMessageType.NO_HTML)
                Mivetix.getInstance().callbacks?.onHtmlMessageDetected(htmlMessageType)

            //because we are only inspecting the error here,
            //the exception is passed on to the caller.
            throw throwable

        } finally {
            value.close()
        }
    }
}
