/*
 * Configures Glide when it first initializes: registerComponents routes GlideUrl loads through an
 * OkHttp client, and applyOptions sizes the bitmap pool and disk cache. The client starts from
 * ConnectionHandler's builder, then gets the platform's default TLS trust and hostname checks
 * before it is built.
 */
package com.telmevan.network_connection

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@GlideModule
class SetupGlide : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // A null KeyStore makes the factory use the system's default trusted certificates; first
        // throws if no X509 manager is returned.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        val client = ConnectionHandler.instance.getUnsafeOkHttpClient()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()
        // append adds this loader after any loaders already registered for GlideUrl to
        // InputStream, instead of replacing them.
        registry.append(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Sizes the pool to hold about three full screens' worth of bitmap pixels.
        val calculator = MemorySizeCalculator.Builder(context)
            .setBitmapPoolScreens(3f)
            .build()
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))
        // 100*1024 = 102,400 bytes of disk cache, kept in the app's internal cache directory.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 100*1024))
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
