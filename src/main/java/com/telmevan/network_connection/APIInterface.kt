/*
 * Declares the Retrofit endpoints: a GET with query parameters, a POST with a raw body and a
 * header, and a POST with a map body returned as an RxJava Flowable. Each call takes its endpoint
 * path as an argument.
 */
package com.telmevan.network_connection

import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface APIInterface {
    /**
     * encoded = true puts the path in as given, so "a/b" stays a/b rather than becoming a%2Fb.
     */
    @GET("{function}")
    fun doGetConnection(
        @Path(
            value = "function",
            encoded = true
        ) path: String,
        @QueryMap parameters: Map<String, @JvmSuppressWildcards Any>
    ): Call<String>

    @POST("{function}")
    fun doPostConnection(
        @Header("sico-sico") language: String,
        @Path(
            value = "function",
            encoded = true
        ) path: String,
        @Body parameters: RequestBody
    ): Call<String>

    @POST("{function}")
    fun doPostConnectionUsingRX(
        @Path(
            value = "function",
            encoded = true
        ) path: String,
        @Body parameters: Map<String, Any>
    ): Flowable<String>
}
