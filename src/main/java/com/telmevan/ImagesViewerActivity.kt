/*
 * Shows a full-screen, swipeable pager of images whose URLs arrive in the intent extras "Images"
 * and "Start_Position". onCreate requests a window with no title and sets full-screen flags, then
 * binds the layout. initializeView installs TouchImageAdapter, jumps to the start page and
 * attaches a vertical SliderConfig from com.komi.slider to the activity. Each page inflates its
 * own ImageView and ProgressBar and loads its URL with Glide. The progress bar is hidden only when
 * a bitmap arrives.
 */
package com.telmevan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.telmevan.databinding.ActivityImagesViewerBinding
import com.komi.slider.ISlider
import com.komi.slider.SliderConfig
import com.komi.slider.SliderUtils
import com.komi.slider.position.SliderPosition

class ImagesViewerActivity : AppCompatActivity() {
    private var iSlider: ISlider? = null
    private var mConfig: SliderConfig? = null
    lateinit var binding: ActivityImagesViewerBinding
    internal var images: ArrayList<String>? = ArrayList()
    internal var startPosition: Int = 0

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature is requested before the content view is set; Android rejects such
        // requests after that point.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_images_viewer)
        initializeView()
    }

    protected fun initializeView() {
        val b: Bundle? = intent.extras
        // Extras must be present here. A missing "Images" list gives null, which the adapter
        // treats as zero pages. A missing "Start_Position" reads as 0.
        images = b!!.getStringArrayList("Images")
        startPosition = b.getInt("Start_Position")
        binding.viewpagerimageEnhance.setAdapter(TouchImageAdapter(this, images))
        // The adapter is set first, so the page count is known when the start position is applied.
        binding.viewpagerimageEnhance.setCurrentItem(startPosition)

        val transparent = ContextCompat.getColor(this, R.color.transparent)
        // The slider is built as vertical, edge-enabled, with both colours transparent and the
        // velocity and distance thresholds shown. It is then attached to this activity.
        mConfig = SliderConfig.Builder()
            .primaryColor(transparent)
            .secondaryColor(Color.TRANSPARENT)
            .position(SliderPosition.VERTICAL)
            .velocityThreshold(2400F)
            .distanceThreshold(0.25F)
            .edge(true)
            .build()
        iSlider = SliderUtils.attachActivity(this, mConfig!!)

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    protected fun setListener() {

    }

    inner class TouchImageAdapter(
        var activity: AppCompatActivity,
        var images: ArrayList<String>?
    ) : PagerAdapter() {
        /**
         * The inflater is fetched from the container's context on the first instantiateItem call
         * and reused for later pages.
         */
        var inflater: LayoutInflater? = null
        /**
         * This holds only the most recently inflated page. Each page is identified by the view
         * that instantiateItem returns, not by this field.
         */
        lateinit var convertView: View

        override fun getCount(): Int {
            return if (images != null) images!!.size else 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val holder = ViewHolder()
            if (inflater == null)
                inflater =
                    container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The page is inflated without attaching it, then added to the container with
            // MATCH_PARENT size. The same view is returned as the page key.
            this.convertView = inflater!!.inflate(R.layout.item_image_viewer, container, false)
            holder.imgview = convertView.findViewById(R.id.imageEnhance) as ImageView
            holder.prgrsbar_individualimageview = convertView.findViewById(R.id.prgrsbar_individualimageview) as ProgressBar
            var uri = images!!.get(position)
            Load_Picture(holder.imgview, uri!!, holder.prgrsbar_individualimageview)
            container.addView(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return convertView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key from instantiateItem is the page view itself, so it can be cast and removed
            // directly.
            container.removeView(`object` as View)
        }

        inner class ViewHolder {
            lateinit var imgview: ImageView
            lateinit var prgrsbar_individualimageview: ProgressBar
        }

        /**
         * Both listener callbacks return false, so Glide still delivers the outcome to the
         * ImageView target as usual. The callbacks only add the toast, the progress-bar change and
         * the extra setImageBitmap call.
         */
        fun Load_Picture(imageView: ImageView, uri: String, progressBar: ProgressBar) {
            Glide.with(activity)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure only a toast is shown; the progress bar stays visible because
                        // only onResourceReady hides it.
                        Toast.makeText(this@TouchImageAdapter.activity, R.string.error_while_loading_image, Toast.LENGTH_SHORT).show()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        imageView.setImageBitmap(resource)
                        return false
                    }
                })
                .into(imageView)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because the key object and the page view are the same
            // instance.
            return view === `object`

        }
    }

}
