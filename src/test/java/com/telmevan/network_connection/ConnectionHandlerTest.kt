/*
 * Runs ConnectionHandler against a local HTTP server and records both what reaches the server and
 * which callbacks come back. Before each test the server starts on a free port, the app locale is
 * saved as "ar", and the handler's baseUrl is pointed at the server's /api/ path. Each request
 * gets a Recorder, and await pumps the Robolectric main looper until the start event and one
 * result have arrived. The server's seen list lets a test check the method, path, query and
 * sico-sico header of every request together.
 */
package com.telmevan.network_connection

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.telmevan.util.Preferences
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ConnectionHandlerTest {

    private lateinit var server: HttpServer
    private val seen = ArrayList<String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address when
        // building baseUrl.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Logs the sico-sico header; a request sent without it shows up as lang=null.
            seen.add(exchange.requestMethod + " " + exchange.requestURI + " lang=" + exchange.requestHeaders.getFirst("sico-sico"))
            // Paths ending in "broken" answer 500 to drive the failure path.
            val status = if (exchange.requestURI.path.endsWith("broken")) 500 else 200
            // Answers "phone sent" only when the multipart body holds a part named phone, which
            // shows that the POST body reached the server.
            val answer = (if (body.contains("name=\"phone\"")) "phone sent" else "ok").toByteArray()
            exchange.sendResponseHeaders(status, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        Preferences.getInstance().InitializePreferences(RuntimeEnvironment.getApplication())
        Preferences.getInstance().SaveApplicationLocale("ar")
        // ConnectionHandler is a shared instance, so this baseUrl stays set for every request the
        // test makes.
        ConnectionHandler.getInstance().baseUrl = "http://127.0.0.1:" + server.address.port + "/api/"
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private class Recorder : ConnectionCallback {
        val events = ArrayList<String>()
        /**
         * Starts true and is only ever cleared, so a single callback off the main thread leaves it
         * false for good.
         */
        var onMainThread = true

        override fun onStartConnection() {
            events.add("start")
        }

        override fun onFailureConnection(errorMessage: String?) {
            onMainThread = onMainThread && Looper.myLooper() == Looper.getMainLooper()
            events.add("failure " + errorMessage)
        }

        override fun onSuccessConnection(response: String?) {
            onMainThread = onMainThread && Looper.myLooper() == Looper.getMainLooper()
            events.add("success " + response)
        }
    }

    private fun await(recorder: Recorder) {
        // Gives up after ten seconds, so a lost callback fails the assertions instead of hanging
        // the test.
        val end = System.currentTimeMillis() + 10000
        while (recorder.events.size < 2 && System.currentTimeMillis() < end) {
            // Runs whatever is queued on the paused main looper; without this step a result posted
            // there would never be recorded.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun postAndGetReachTheServerAndComeBackOnTheMainThread() {
        val post = Recorder()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("phone", "0100").build()
        ConnectionHandler.getInstance().startPostMethod("address/store", body, post)
        // The start event is reported right away, before the server has answered.
        assertEquals(listOf("start"), post.events)
        await(post)
        assertEquals(listOf("start", "success phone sent"), post.events)

        val get = Recorder()
        // The null api_token is left out of the query while page=2 is sent; the seen list also
        // shows that this GET carries no sico-sico header.
        ConnectionHandler.instance.startGetMethod("articles/12", hashMapOf("page" to 2, "api_token" to null), get)
        await(get)
        assertEquals(listOf("start", "success ok"), get.events)

        assertEquals(listOf("POST /api/address/store lang=ar", "GET /api/articles/12?page=2 lang=null"), seen)
        assertTrue(post.onMainThread && get.onMainThread)
    }

    @Test
    fun anAnswerThatIsNoJsonParsesToNull() {
        val home = Recorder()
        ConnectionHandler.getInstance().startPostMethod("home", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("lang", "ar").build(), home)
        await(home)
        // The callers read null as an answer that could not be read (BaseActivity.postForm shows its message).
        val body = home.events[1].removePrefix("success ")
        val parser = JsonParser()
        assertEquals(listOf(null, null, null, null, null), listOf(parser.getParentResponseModel(body), parser.getCartModels(body),
            parser.getCheckCartResponseModel(body), parser.getHomeResponseModel(body), parser.getCategoriesResponseModel(body)))
    }

    @Test
    fun anErrorAnswerOrNoServerEndsInFailure() {
        val broken = Recorder()
        ConnectionHandler.getInstance().startGetMethod("broken", HashMap(), broken)
        await(broken)
        // The 500 reply arrives as a failure whose message begins with HTTP 500; the events are
        // printed if the check fails.
        assertTrue(broken.events.toString(), broken.events[1].startsWith("failure HTTP 500"))

        // With the server stopped the connection itself fails, yet start is still reported first
        // and the failure still comes back on the main thread.
        server.stop(0)
        val unreachable = Recorder()
        ConnectionHandler.getInstance().startGetMethod("articles", HashMap(), unreachable)
        await(unreachable)
        assertEquals("start", unreachable.events[0])
        assertTrue(unreachable.events.toString(), unreachable.events[1].startsWith("failure "))
        assertTrue(unreachable.onMainThread)
    }
}
