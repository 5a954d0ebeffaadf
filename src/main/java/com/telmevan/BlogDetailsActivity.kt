/*
 * Fetches one blog article by the id passed in the launching intent and shows its photo, title and
 * HTML body. initializeViews reads the id, sizes the header image, hides the content and calls
 * getData. getData sends a GET through ConnectionHandler, and its callback either fills the views
 * through setArticleData or routes to showError. The scroll view and the error layout are shown
 * one at a time, and pull-to-refresh and the retry text both call getData again. articleModel is
 * only assigned after a response with status "1", so setArticleData must not run before that.
 */
package com.telmevan

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.telmevan.databinding.ActivityBlogDetailsBinding
import com.telmevan.model.ArticleModel
import com.telmevan.model.ArticleResponseModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.util.ScreenSizeUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BlogDetailsActivity : BaseActivity(R.string.blog, true, true, false, false, true) {

    lateinit var binding: ActivityBlogDetailsBinding
    /**
     * Empty until initializeViews reads the intent extra; getData appends it to the articles URL
     * as a path segment.
     */
    var articleId = ""
    /**
     * Replaced by each successful callback and may be null when parsing yields nothing.
     */
    var articleResponseModel: ArticleResponseModel? = null
    /**
     * Reading this before a status "1" response has been handled throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var articleModel: ArticleModel

    /**
     * binding must be assigned first, because initializeViews and setListener both reach views
     * through it.
     */
    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_blog_details) as ActivityBlogDetailsBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {

        // The !! throws if the activity was started without an "articleId" extra.
        articleId = intent.getStringExtra("articleId")!!

        val screenResolution = ScreenSizeUtils().getScreenResolution(this)
        // The image height keeps a 3:2 ratio to the width, so a width of 1080 gives a height of
        // 720.
        val twoThirdsOfWidth = (screenResolution[0] * (2f / 3f)).toInt()

        binding.imgviewBlogDetailsActivity.layoutParams.width = screenResolution[0]
        binding.imgviewBlogDetailsActivity.layoutParams.height = twoThirdsOfWidth
        binding.imgviewBlogDetailsActivity.requestLayout()

        // Kept hidden until an article arrives, so empty views are never shown.
        binding.scrlViewBlogDetailsActivity.visibility = View.GONE

        getData()

    }

    override fun setListener() {

        // Refresh is enabled only while the content is scrolled to the top, so a downward pull
        // inside scrolled content scrolls instead of reloading.
        binding.scrlViewBlogDetailsActivity.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                binding.swipeRefreshLayoutBlogDetailsActivity.isEnabled = (binding.scrlViewBlogDetailsActivity.scrollY == 0)
            }
        })

        binding.swipeRefreshLayoutBlogDetailsActivity.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getData()
            }
        })

    }

    /**
     * Swaps the error layout for the content; callers must have assigned articleModel first.
     */
    private fun setArticleData() {
        binding.scrlViewBlogDetailsActivity.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE

        // The photo is center-cropped and then given 20 px rounded corners on every side; no_media
        // shows while loading and on failure, and both original and transformed images are
        // disk-cached.
        Glide.with(this).load(articleModel.photo).apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)
                )
            ).placeholder(R.mipmap.no_media).error(
                R.mipmap.no_media
            ).diskCacheStrategy(DiskCacheStrategy.ALL)
        )
            .into(binding.imgviewBlogDetailsActivity)

        binding.tvtitleBlogDetailsActivity.text = articleModel.title
        // A null body throws here, which the try in onSuccessConnection catches and turns into the
        // generic error.
        binding.tvBodyBlogDetailsActivity.text = HtmlCompat.fromHtml(articleModel.body!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    /**
     * Hides the content and shows every part of the error layout, wiring retry back to getData.
     * The texts come from the caller's title and message, or from the connection flag.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {
        binding.scrlViewBlogDetailsActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE

        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE

        binding.layoutError.tvRetry.setOnClickListener { getData() }

        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        // Lottie counts repeats after the first play, so the animation runs eleven times in total.
        binding.layoutError.ivErrorAnimation.repeatCount = 10
        binding.layoutError.ivErrorAnimation.playAnimation()

        // A caller-supplied message wins over the connection flag. Offline shows no connection,
        // online the server connection failure.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text =
                getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text =
                getString(R.string.server_connection_failed)
        }
    }

    private fun getData() {

        // For an id of "42", the request goes to the articles URL followed by "/42".
        var urlFunction = URL().articlesUrl

        urlFunction += "/" + articleId

        // Starts from an empty map, so only the defaults added by getDefaultGetParams are sent.
        val parms = getDefaultGetParams(HashMap<String, Any?>())

        ConnectionHandler.getInstance().startGetMethod(urlFunction,
            parms,
            object : ConnectionCallback {
                public override fun onStartConnection() {
                    // Clears any earlier error and shows the spinner while the request runs.
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                    binding.swipeRefreshLayoutBlogDetailsActivity.isRefreshing = true
                }

                public override fun onFailureConnection(errorMessage: String?) {

                    binding.swipeRefreshLayoutBlogDetailsActivity.isRefreshing = false

                    // When the device is online, a non-empty error message is shown under the
                    // server failure title, otherwise the generic server text appears. Offline,
                    // the re-queried connectivity passes true, and the no connection text appears.
                    if (Connection.getInstance().isConnected(this@BlogDetailsActivity)) {

                        if (errorMessage != null && errorMessage != "") {
                            showError(
                                !Connection.getInstance().isConnected(this@BlogDetailsActivity),
                                true,
                                getString(R.string.server_connection_failed),
                                errorMessage
                            )
                        } else {
                            showError(
                                !Connection.getInstance().isConnected(this@BlogDetailsActivity),
                                false,
                                null,
                                null
                            )
                        }

                    } else {
                        showError(
                            !Connection.getInstance().isConnected(this@BlogDetailsActivity),
                            false,
                            null,
                            null
                        )
                    }

                    // Every failure is logged, and a null message is sent as an empty string.
                    sendLogErrorData(urlFunction, errorMessage ?: "", javaClass.simpleName)

                }

                public override fun onSuccessConnection(response: String?) {
                    try {

                        binding.swipeRefreshLayoutBlogDetailsActivity.isRefreshing = false

                        articleResponseModel = JsonParser().getArticleResponseModel(response)

                        if (articleResponseModel != null) {
                            // Only a status of exactly "1" counts as success. A null status or
                            // article throws and falls into the catch below.
                            if (articleResponseModel?.status!!.compareTo("1") == 0) {

                                articleModel = articleResponseModel!!.article!!

                                setArticleData()

                            } else {
                                // The server's error text becomes the title, and the body is left
                                // null.
                                showError(
                                    !Connection.getInstance().isConnected(this@BlogDetailsActivity),
                                    true,
                                    articleResponseModel?.error,
                                    null
                                )
                            }
                        } else {
                            // A response that parses to null shows the generic error and is logged
                            // raw.
                            showError(
                                !Connection.getInstance().isConnected(this@BlogDetailsActivity),
                                false,
                                null,
                                null
                            )
                            sendLogErrorData(urlFunction, response!!, javaClass.simpleName)
                        }
                    } catch (ex: Exception) {
                        // Any exception in parsing or binding ends here in the generic error, with
                        // connectivity checked again to pick its text.
                        showError(
                            !Connection.getInstance().isConnected(this@BlogDetailsActivity),
                            false,
                            null,
                            null
                        )
                        // The exception message is prepended to the raw response so that the log
                        // shows both.
                        sendLogErrorData(
                            urlFunction,
                            "Exception Message : " + ex.message + "\n" + response!!,
                            javaClass.simpleName
                        )
                    }
                }
            })
    }
}
