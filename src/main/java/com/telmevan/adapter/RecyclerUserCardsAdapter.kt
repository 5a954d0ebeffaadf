/*
 * Shows the user's saved cards as single-choice rows, each labelled with its card_number. The
 * selected row gets a check icon, a framed background and no divider. Other rows show a divider
 * and an icon picked from the card type. A tap marks only that card selected in the shared list
 * and rebinds all rows, and callers read the choice through getSelectedCard or
 * getSelectedItemPosition.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerUserCardBinding
import com.telmevan.model.UserCardModel
import hk.ids.gws.android.sclick.SClick

class RecyclerUserCardsAdapter(
    var activity: BaseActivity,
    var userCardModels: ArrayList<UserCardModel>
) : RecyclerView.Adapter<RecyclerUserCardsAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRecyclerUserCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecyclerUserCardBinding>(
            LayoutInflater.from(activity), R.layout.item_recycler_user_card, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if(userCardModels.isNotEmpty()) userCardModels.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userCardModel = userCardModels[holder.adapterPosition]

        holder.binding.txtviewCardNameItemListUserCards.text = userCardModel.card_number

        // Both branches set the icon, the divider visibility and the background, so a recycled
        // view never keeps the look of its previous card.
        if (userCardModel.selected) {
            holder.binding.txtviewCardNameItemListUserCards.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.checked_arrow_rect, 0, 0, 0)
            holder.binding.viewLineItemListUserCards.visibility = View.GONE
            holder.binding.layoutContainerItemRecyclerUserCards.setBackgroundResource(R.drawable.round_corner_transparent_with_color_primary_dark_with_strok_selector)
        } else {
            holder.binding.viewLineItemListUserCards.visibility = View.VISIBLE
            holder.binding.layoutContainerItemRecyclerUserCards.setBackgroundResource(R.color.transparent)
            // Types compare by exact, case-sensitive match: "Visa" gives the Visa icon, "newCard"
            // the corner arrow, and any other value the MasterCard icon. type must be non-null for
            // unselected cards.
            if (userCardModel.type!!.compareTo("Visa") == 0) {
                holder.binding.txtviewCardNameItemListUserCards.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_visa_card_gray, 0, 0, 0)
            } else if (userCardModel.type!!.compareTo("newCard") == 0) {
                holder.binding.txtviewCardNameItemListUserCards.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.arrow_corner_down_left___275_, 0, 0, 0)
            }  else {
                holder.binding.txtviewCardNameItemListUserCards.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_master_card_gray, 0, 0, 0)
            }
        }

        holder.binding.layoutContainerItemRecyclerUserCards.setOnClickListener {
            // This uses the same throttle key as the previous-orders row taps.
            if (SClick.check("sclick:button-click")) {
                // If the holder has no position (-1), no index matches and every card is
                // deselected.
                selectOnlyThisPosition(holder.adapterPosition)
                notifyDataSetChanged()
            }
        }
    }

    fun selectOnlyThisPosition(position: Int) {
        for (i in userCardModels.indices) {
            if (i == position)
                userCardModels[position].selected = true
            else
                userCardModels[i].selected = false
        }
    }

    /**
     * If several cards are flagged, the lowest index wins.
     */
    fun getSelectedItemPosition(): Int {
        for (i in userCardModels.indices) {
            if (userCardModels[i].selected)
                return i
        }
        // Returns 0 when nothing is selected, the same as the first card. getSelectedCard returns
        // null in that case instead.
        return 0
    }

    /**
     * Scans in list order and returns the first flagged card.
     */
    fun getSelectedCard(): UserCardModel? {
        for (i in userCardModels.indices) {
            if (userCardModels[i].selected)
                return userCardModels[i]
        }
        return null
    }
}
