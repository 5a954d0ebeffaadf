/*
 * Shows a message with up to two buttons, built entirely from its arguments; the observer learns
 * only which button was pressed.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.databinding.PopupDialogSureBinding
import com.telmevan.observer.OnAskUserAction

/**
 * A message with up to two buttons. Its arguments: "title", "body", "positiveButtonText",
 * "negativeButtonText", and "isShowTitle", "isShowPositiveButton", "isShowNegativeButton" (each
 * shown unless set to false). A button closes the popup and tells the observer.
 */
class PopupDialogAskUserAction : BaseDialogFragment() {

    lateinit var binding: PopupDialogSureBinding
    private var onAskUserAction: OnAskUserAction? = null

    fun setOnAskUserActionObserver(onAskUserAction: OnAskUserAction) {
        this.onAskUserAction = onAskUserAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_dialog_sure, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments an empty Bundle stands in. That gives no title or body, the default OK
        // and Cancel labels, and every view visible.
        val args = arguments ?: Bundle()
        binding.txtviewTitlePopupDialogSure.text = args.getString("title")
        binding.txtviewBodyPopupDialogSure.text = args.getString("body")
        // A missing label falls back to the ok and cancel string resources.
        binding.txtviewPositivePopupDialogSure.text = args.getString("positiveButtonText") ?: getString(R.string.ok)
        binding.txtviewNegativePopupDialogSure.text = args.getString("negativeButtonText") ?: getString(R.string.cancel)
        // getBoolean defaults to true, so a view is hidden only when its flag is present and
        // false.
        binding.txtviewTitlePopupDialogSure.visibility = if (args.getBoolean("isShowTitle", true)) View.VISIBLE else View.GONE
        binding.txtviewPositivePopupDialogSure.visibility = if (args.getBoolean("isShowPositiveButton", true)) View.VISIBLE else View.GONE
        binding.txtviewNegativePopupDialogSure.visibility = if (args.getBoolean("isShowNegativeButton", true)) View.VISIBLE else View.GONE

        binding.txtviewPositivePopupDialogSure.setOnClickListener {
            // Each button dismisses first and then calls the observer; when no observer is set,
            // the buttons only close the popup.
            dismissAllowingStateLoss()
            onAskUserAction?.onPositiveAction()
        }
        binding.txtviewNegativePopupDialogSure.setOnClickListener {
            dismissAllowingStateLoss()
            onAskUserAction?.onNegativeAction()
        }
        // The close icon dismisses without any callback, so the observer hears neither action.
        binding.imgviewClosePopupDialogSure.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
