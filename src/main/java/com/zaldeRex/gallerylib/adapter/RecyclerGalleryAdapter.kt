/*
 * Adapter for a grid of square media cells. It keeps allItems as the full list and shown as the
 * filtered part of it. Selection state lives on the GalleryModel objects themselves, so it
 * survives filtering. selected is recomputed from allItems on every read, ordered by
 * index_when_selected. toggle uses it to renumber and to enforce the limits before refreshing the
 * whole grid and calling the listener. filter and addAll change what is shown, and addAll also
 * appends to allItems, the list object the caller passed in.
 */
package com.zaldeRex.gallerylib.adapter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldeRex.gallerylib.R
import com.zaldeRex.gallerylib.model.GalleryModel
import com.zaldeRex.gallerylib.observer.OnItemSelectedListener

/**
 * The media grid. A tap selects or unselects; a selected cell shows its place in the selection.
 * Only media of one type (columnType, once something is selected) and at most maxSelectionCount
 * items can be selected; with a maximum of one, a new tap replaces the selection.
 */
class RecyclerGalleryAdapter(
    val activity: Activity,
    val columnWidth: Double,
    var columnType: String,
    val maxSelectionCount: Int,
    val allItems: ArrayList<GalleryModel>,
    val onItemSelectedListener: OnItemSelectedListener
) : RecyclerView.Adapter<RecyclerGalleryAdapter.ViewHolder>() {

    /**
     * A separate list, so filtering never removes anything from allItems.
     */
    private val shown = ArrayList<GalleryModel>(allItems)

    /**
     * Built fresh on each read. For example, items numbered 2, 1, 3 come back in the order 1, 2,
     * 3.
     */
    val selected: ArrayList<GalleryModel>
        get() = ArrayList(allItems.filter { it.seleted }.sortedBy { it.index_when_selected })

    class ViewHolder(val cell: FrameLayout, val image: ImageView, val index: TextView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cell side is columnWidth truncated, so 120.7 becomes 120. The index label is as
        // large as the cell and sits over the image.
        val size = columnWidth.toInt()
        val cell = FrameLayout(activity)
        cell.layoutParams = RecyclerView.LayoutParams(size, size)
        val image = ImageView(activity)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        cell.addView(image, FrameLayout.LayoutParams(size, size))
        val index = TextView(activity)
        index.gravity = Gravity.CENTER
        index.setTextColor(Color.WHITE)
        index.setBackgroundColor(0xAA2E7D32.toInt())
        cell.addView(index, FrameLayout.LayoutParams(size, size))
        return ViewHolder(cell, image, index)
    }

    override fun getItemCount(): Int = shown.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = shown[position]
        // The content uri is preferred and the file path is used only when it is null. The
        // no_media image shows while loading and on failure.
        Glide.with(activity).load(model.itemUrI ?: model.sdcardPath)
            .apply(RequestOptions.placeholderOf(R.mipmap.no_media).error(R.mipmap.no_media))
            .into(holder.image)
        holder.index.visibility = if (model.seleted) android.view.View.VISIBLE else android.view.View.GONE
        holder.index.text = model.index_when_selected.toString()
        // adapterPosition is read at tap time rather than captured, so the tap follows the item if
        // the list changed since binding.
        holder.cell.setOnClickListener { toggle(holder.adapterPosition) }
    }

    private fun toggle(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val model = shown[position]
        val current = selected
        // Unselecting the item numbered 2 out of 1, 2, 3 turns the third item into 2, and this one
        // becomes 0.
        if (model.seleted) {
            model.seleted = false
            // The ones selected after it move up a place.
            for (other in current) {
                if (other.index_when_selected > model.index_when_selected) other.index_when_selected--
            }
            model.index_when_selected = 0
        } else {
            // With a maximum of one, the previous choice is cleared whatever its type. This item
            // then takes index 1, because selected is recomputed below after the clear.
            if (maxSelectionCount == 1 && current.isNotEmpty()) {
                current[0].seleted = false
                current[0].index_when_selected = 0
            } else if (current.size >= maxSelectionCount || (current.isNotEmpty() && columnType.isNotEmpty() && model.type != columnType)) {
                return
            }
            model.index_when_selected = selected.size + 1
            model.seleted = true
            // columnType keeps the last selected type even after everything is unselected. The
            // isNotEmpty check above lets a different type be picked once the selection is empty.
            columnType = model.type
        }
        notifyDataSetChanged()
        // The listener gets the position in shown, not in allItems.
        onItemSelectedListener.onItemSelectedListener(position)
    }

    /**
     * Shows the media of one album, or all of them for the "all" entry.
     */
    fun filter(albumName: String) {
        shown.clear()
        // Matching uses the localized "all" string, so an album with exactly that name would show
        // everything.
        if (albumName == activity.getString(R.string.all)) shown.addAll(allItems)
        else shown.addAll(allItems.filter { it.albumName == albumName })
        notifyDataSetChanged()
    }

    fun addAll(items: ArrayList<GalleryModel>) {
        allItems.addAll(items)
        shown.addAll(items)
        notifyDataSetChanged()
    }
}
