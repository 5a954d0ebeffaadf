/*
 * Base activity whose constructor flags take effect in onCreate: the window flags, orientation,
 * keyboard mode and opening animation. Before these, onCreate applies an optional language
 * override taken from the launching intent. Subclasses build their screen in doOnCreate, usually
 * through putContentView, which installs a data-binding layout. finish_activity pairs finish with
 * the reverse slide when animations are on.
 */
package com.zaldeRex.gallerylib.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zaldeRex.gallerylib.util.GalleryConstants
import java.util.Locale

/**
 * The base of the gallery's screens: its title, window options and language (the caller's
 * GalleryConstants.language), its content through data binding, and its slide animations.
 */
abstract class GalleryBaseActivity(
    private val titleId: Int,
    private val isFullScreen: Boolean,
    private val isPortrait: Boolean,
    private val isAnimated: Boolean,
    private val isKeepScreenOn: Boolean,
    private val isSecure: Boolean,
    private val isKeyboardHidden: Boolean,
    private val isTranslucentStatus: Boolean
) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty extra keeps the device locale; a value such as "ar" replaces the
        // resources' locale before the title is set, so strings resolved afterwards use it.
        val language = intent.getStringExtra(GalleryConstants.language)
        if (!language.isNullOrEmpty()) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(Locale(language))
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        setTitle(titleId)
        if (isFullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (isPortrait) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (isKeepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (isSecure) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (isKeyboardHidden) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        @Suppress("DEPRECATION")
        if (isTranslucentStatus) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Runs during onCreate so this slide-in replaces the default opening transition.
        if (isAnimated) overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
        // Called last, so subclass code finds the locale, title and window flags already applied.
        doOnCreate(savedInstanceState)
    }

    fun putContentView(layoutId: Int): ViewDataBinding {
        return DataBindingUtil.setContentView(this, layoutId)
    }

    fun finish_activity() {
        finish()
        // Must follow finish so the exit runs as fade-in and slide-out instead of the default.
        if (isAnimated) overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right)
    }

    protected abstract fun doOnCreate(savedInstanceState: Bundle?)

    abstract fun initializeViews()

    abstract fun setListener()
}
