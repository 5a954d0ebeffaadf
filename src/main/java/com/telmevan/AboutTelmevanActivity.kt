/*
 * Renders the about text from the shared parent response's settings as HTML in one text view,
 * after doOnCreate inflates the binding.
 */
package com.telmevan

import android.os.Bundle

import androidx.core.text.HtmlCompat

import com.telmevan.databinding.ActivityAboutTelmevanBinding

class AboutTelmevanActivity : BaseActivity(
    R.string.about_telmevan, true, true,
    false, true, true
) {
    lateinit var binding: ActivityAboutTelmevanBinding
    override fun doOnCreate(savedInstanceState: Bundle?) {
        // The cast assumes putContentView returns this layout's binding; setData reads binding, so
        // this must run first.
        binding = putContentView(R.layout.activity_about_telmevan) as ActivityAboutTelmevanBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        setData()
    }

    override fun setListener() {
        //DO NOTHING
    }

    fun setData() {
        try {
            // A null response, settings or about text throws here; the catch leaves the view's
            // layout text unchanged.
            binding.tvaboutActivityAbout.text =
                HtmlCompat.fromHtml(parentResponseModel!!.settings!!.about!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            //DO NOTHING
        }
    }


    override fun onBackPressed() {
        super.finish_activity()
        super.onBackPressed()
    }
}
