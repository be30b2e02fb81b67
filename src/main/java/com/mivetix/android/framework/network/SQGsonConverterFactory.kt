/*
 * Lets Retrofit encode request bodies with the standard Gson converter while decoding every
 * response through SQGsonResponseBodyConverter, which adds HTML detection when parsing fails.
 * Instances come only from create, since the constructor is private.
 */
package com.mivetix.android.framework.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

class SQGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(type: Type,
                                      parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody>? {
        // default implementation
        return GsonConverterFactory.create(gson)
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(type: Type,
        annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {


        // The adapter is looked up for the declared return type, for example
        // BankNotificationStatus or List<InfoNotificationStatus>; the unchecked cast only widens
        // its type parameter so one converter class serves every type.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return SQGsonResponseBodyConverter<Any>(gson, adapter as TypeAdapter<Any?>)
    }

    companion object {

        @JvmStatic
        fun create(gson: Gson): SQGsonConverterFactory {
            return SQGsonConverterFactory(gson)
        }
    }

}
