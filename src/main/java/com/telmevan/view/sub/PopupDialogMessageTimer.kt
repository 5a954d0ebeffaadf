/*
 * Shows a message for five seconds while a progress bar fills, then closes itself; the button ends
 * it early. Both paths go through finishMessage, which stops the timer, dismisses the popup and
 * notifies the observer.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.databinding.PopupMessaWithTimerBinding
import com.telmevan.observer.OnMessageTimerFinished

/**
 * A message ("message", with the image "imageId") that closes by itself when its timer runs out;
 * the button ("btnText", hidden with "hideHomeButton") fills as the timer runs and closes it at
 * once. Either way the observer is told.
 */
class PopupDialogMessageTimer : BaseDialogFragment() {

    lateinit var binding: PopupMessaWithTimerBinding
    private var onMessageTimerFinished: OnMessageTimerFinished? = null
    private var timer: CountDownTimer? = null
    /**
     * Five seconds in milliseconds; the timer ticks every 50 ms, so the bar moves in steps of one
     * percent.
     */
    private val duration = 5000L

    fun setOnMessageTimerFinishedObserver(onMessageTimerFinished: OnMessageTimerFinished) {
        this.onMessageTimerFinished = onMessageTimerFinished
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_messa_with_timer, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        binding.tvMessagePopupMessageWithTimer.text = args.getString("message")
        binding.tvConfirmPopupMessageWithTimer.text = args.getString("btnText")
        // Without "imageId" the green icon resource is shown.
        binding.ivPopupMessageWithTimer.setImageResource(args.getInt("imageId", R.mipmap.cubic_circle_green_icon))
        // hideHomeButton defaults to false; when it is true, the timer is the only way out.
        binding.layoutProgressConfirmPopupMessageWithTimer.visibility = if (args.getBoolean("hideHomeButton")) View.GONE else View.VISIBLE
        binding.layoutProgressConfirmPopupMessageWithTimer.setOnClickListener { finishMessage() }

        timer = object : CountDownTimer(duration, 50) {
            override fun onTick(millisUntilFinished: Long) {
                // Multiplying before dividing keeps Long division from truncating to zero. With
                // 1250 ms left this gives 100 * 3750 / 5000 = 75.
                binding.progressBarConfirmPopupMessageWithTimer.progress = (100 * (duration - millisUntilFinished) / duration).toInt()
            }

            override fun onFinish() {
                finishMessage()
            }
        }.start()
    }

    private fun finishMessage() {
        // Cancelling first stops the timer from reaching onFinish and calling finishMessage again
        // after a click.
        timer?.cancel()
        timer = null
        dismissAllowingStateLoss()
        onMessageTimerFinished?.onMessageTimerFinished()
    }

    override fun onDestroyView() {
        // Stops the ticks once the view is gone, so they no longer write to the destroyed binding
        // and no finish fires for a popup that has closed.
        timer?.cancel()
        super.onDestroyView()
    }
}
