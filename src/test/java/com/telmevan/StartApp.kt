/*
 * Runs the app's cold start under Robolectric as one JUnit method. It starts the local test server
 * through AppDriver and launches the launcher activity. If the location step appears, it taps
 * through it. It then waits for the next screen and reports it. The server has to run before the
 * launch, and the @After method stops it after every run, including failed ones.
 */
package com.telmevan

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start (README): Android starts the manifest's launcher activity, here Robolectric does,
 * with the stand-in server running. A guest's first start asks for the location, so the user's
 * taps are made (Agreed, then Confirm on the map); the run prints the screen it reached and its
 * texts, and saves a picture of it as target/start.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @After
    fun stop() = AppDriver.stopServer()

    @Test
    fun start() {
        AppDriver.startServer()
        val splash = AppDriver.launch() as SplashActivity
        val binding = splash.binding
        // Waits until the splash either moves on by itself or shows the location button. The same
        // check is made again below because the wait can end without either being true.
        AppDriver.waitUntil { splash.isFinishing || binding.btnConfirmLocationActivitySplash.isShown }
        if (!splash.isFinishing && binding.btnConfirmLocationActivitySplash.isShown) {
            AppDriver.click(binding.btnConfirmLocationActivitySplash)
            // The map popup's area text fills in once a location is resolved, and Confirm is
            // tapped only after that. The ?. chain lets the run go on without a tap if the popup
            // or its view is absent.
            AppDriver.waitUntil { AppDriver.dialog(splash, "PopupDialogAddressMap")?.view?.findViewById<android.widget.TextView>(R.id.txtviewAreaPopupAddressMap)?.text?.isNotEmpty() == true }
            AppDriver.dialog(splash, "PopupDialogAddressMap")?.view?.findViewById<android.view.View>(R.id.txtviewConfirmPopupAddressMap)?.let { AppDriver.click(it) }
        }
        val screen = AppDriver.waitForNext(splash, 20000)
        // Lets 3000 ms pass so the new screen can load its content before its texts and picture
        // are taken.
        AppDriver.pass(3000)

        println("Screen: " + screen.javaClass.simpleName)
        println("Texts: " + AppDriver.screenTexts(screen).joinToString(" | "))
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // A failure while drawing or writing the picture only prints a line, so the run still ends
        // with the screen name and texts printed.
        try {
            view.draw(Canvas(bitmap))
            File("target").mkdirs()
            FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/start.png")
        } catch (e: Throwable) {
            println("No picture: " + e)
        }
    }
}
