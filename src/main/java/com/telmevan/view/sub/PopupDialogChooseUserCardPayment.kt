/*
 * Builds the card list from the arguments and adds a "new card" entry at the end. It preselects
 * the first entry and, on Confirm, reports whichever card the adapter holds as selected.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.adapter.RecyclerUserCardsAdapter
import com.telmevan.databinding.PopupDialogChoosePaymentCardBinding
import com.telmevan.model.UserCardModel
import com.telmevan.observer.OnChooseCardPayment

/**
 * Choose one of the user's saved cards ("userCardModels") or a new card (type "newCard", no
 * token) to pay with; the observer gets the choice.
 */
class PopupDialogChooseUserCardPayment : BaseDialogFragment() {

    lateinit var binding: PopupDialogChoosePaymentCardBinding
    private var onChooseCardPayment: OnChooseCardPayment? = null
    private lateinit var adapter: RecyclerUserCardsAdapter

    fun setOnChooseCardPaymentObserver(onChooseCardPayment: OnChooseCardPayment) {
        this.onChooseCardPayment = onChooseCardPayment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_dialog_choose_payment_card, container)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied into a new ArrayList so adding the new-card entry leaves the argument's list
        // alone; a missing argument gives an empty list. The card objects themselves are shared,
        // so their selected flags change.
        val cards = ArrayList(arguments?.getSerializable("userCardModels") as ArrayList<UserCardModel>? ?: ArrayList())
        val newCard = UserCardModel()
        newCard.type = "newCard"
        newCard.card_number = getString(R.string.new_card)
        // The new card is always last. With no saved cards it is the only entry and ends up
        // preselected.
        cards.add(newCard)
        // Exactly one entry starts selected: index 0, which is the first saved card, or the new
        // card when none are saved.
        cards.forEachIndexed { index, card -> card.selected = index == 0 }
        adapter = RecyclerUserCardsAdapter(baseActivity, cards)
        binding.recyclerviewCardsPopupDialogChoosePaymentCard.adapter = adapter

        binding.txtviewConfirmPopupDialogChoosePaymentCard.setOnClickListener {
            // With no selected card, Confirm does nothing and the popup stays open.
            val card = adapter.getSelectedCard() ?: return@setOnClickListener
            dismissAllowingStateLoss()
            onChooseCardPayment?.onChooseCardPayment(card)
        }
        binding.imgviewClosePopupDialogChoosePaymentCard.setOnClickListener { dismissAllowingStateLoss() }
    }
}
