/*
 * Shows articles as cards, each with a rounded, center-cropped photo and its title, and opens
 * BlogDetailsActivity for the tapped article. When columnWidth is non-zero, every card and its
 * image are sized from it on bind; with zero the layout file's sizes stay. The article id reaches
 * the details screen as the "articleId" intent extra.
 */
package com.telmevan.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.telmevan.BaseActivity
import com.telmevan.BlogDetailsActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecycleArticleBinding
import com.telmevan.model.ArticleModel
import hk.ids.gws.android.sclick.SClick
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecyclerArticlesAdapter(
    var activity: BaseActivity,
    var articleModels: ArrayList<ArticleModel>,
    internal var columnWidth: Double
) : RecyclerView.Adapter<RecyclerArticlesAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRecycleArticleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerArticlesAdapter.ViewHolder {
        // create a new view
        val binding = DataBindingUtil.inflate<ItemRecycleArticleBinding>(
            LayoutInflater.from(activity),
            R.layout.item_recycle_article, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        //returns the number of elements the RecyclerView will display
        return articleModels.size
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(viewHolder: RecyclerArticlesAdapter.ViewHolder, position: Int) {
        //called by RecyclerView to display the data at the specified position
        val model = articleModels[viewHolder.adapterPosition]

        // With 0.0 this sizing is skipped and the layout file's own sizes are used.
        if(columnWidth != 0.0){
            viewHolder.binding.layoutItemRecycleArticle.layoutParams.width = columnWidth.toInt()
            viewHolder.binding.imgviewImageItemRecycleArticle.layoutParams.width = columnWidth.toInt()
            // The height is 0.36363637 times the width, truncated to an Int: a width of 1100.0
            // gives 400.
            viewHolder.binding.imgviewImageItemRecycleArticle.layoutParams.height = (0.36363637f * columnWidth).toInt()
            // requestLayout makes the changed layoutParams take effect on views that may already
            // be laid out.
            viewHolder.binding.imgviewImageItemRecycleArticle.requestLayout()
            viewHolder.binding.layoutItemRecycleArticle.requestLayout()
        }

        // The photo is first cropped to the view's shape, then all four corners are rounded with
        // radius 20 and no margin; no_media shows while loading and on failure.
        Glide.with(activity)
            .load(model.photo)
            .apply(
                RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                ).placeholder(R.mipmap.no_media)
                .error(R.mipmap.no_media).diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(viewHolder.binding.imgviewImageItemRecycleArticle)

        viewHolder.binding.txtviewNameItemRecycleArticle.text = model.title

        viewHolder.itemView.setOnClickListener {
            if (!SClick.check("sclick:button-click")) return@setOnClickListener
            val intent = Intent(activity, BlogDetailsActivity::class.java)
            // The id is read from the list by the holder's position at click time, not from the
            // model captured at bind time.
            intent.putExtra("articleId", articleModels[viewHolder.adapterPosition].id)
            activity.startActivity(intent)
            // Called right after startActivity so these slide animations apply to this transition.
            activity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }
    }

}
