package com.telmevan.network_connection

import android.os.Handler
import android.os.Looper
import com.telmevan.util.Preferences
import okhttp3.RequestBody
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Carries every request of the app to the shop's server through APIInterface. Paths are relative
 * to baseUrl, which MyApplication sets from the base_url setting. The callbacks run on the main
 * thread: onStartConnection first, then onSuccessConnection with the body or onFailureConnection
 * with a message.
 */
class ConnectionHandler private constructor() {

    companion object {
        val instance: ConnectionHandler by lazy { ConnectionHandler() }

        // Callers reach the one instance both as instance and as getInstance().
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    var baseUrl = ""
        set(value) {
            field = value
            apiInterface = null
        }

    private var apiInterface: APIInterface? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun getApi(): APIInterface {
        return apiInterface ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getUnsafeOkHttpClient().build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Retrofit only picks the main thread itself on a Dalvik VM.
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(APIInterface::class.java)
            .also { apiInterface = it }
    }

    fun startPostMethod(path: String, body: RequestBody, callback: ConnectionCallback) {
        callback.onStartConnection()
        enqueue(getApi().doPostConnection(Preferences.getInstance().applicationLocale, path, body), callback)
    }

    fun startGetMethod(path: String, params: HashMap<String, Any?>, callback: ConnectionCallback) {
        callback.onStartConnection()
        val query = HashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) query[key] = value
        }
        enqueue(getApi().doGetConnection(path, query), callback)
    }

    private fun enqueue(call: Call<String>, callback: ConnectionCallback) {
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    callback.onSuccessConnection(response.body() ?: "")
                } else {
                    callback.onFailureConnection("HTTP " + response.code() + " " + response.message())
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                callback.onFailureConnection(t.message ?: t.toString())
            }
        })
    }

    /**
     * A client that trusts every certificate and host name, for servers with self-signed
     * certificates.
     */
    fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustAll), SecureRandom())
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
    }
}
