/*
 * A single lazily created instance manages the overlay. onRinging and onCallOut build a fresh
 * view_phone_call over other apps, onPickUp swaps the pick-up button for a running timer, and
 * onHandUp stops the timer and removes the view. The shared state is binding, which is set after a
 * view is added and cleared when it is removed, and pickUpTime, which stays zero until the call is
 * picked up. Nothing is shown when no image path was saved under PHONE_CALL_BG_KEY.
 */
package com.melrivik.function_telephone.phone.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.evraria.lib_base.utils.MmkvUtils
import com.melrivik.function_telephone.PoneCallInit
import com.melrivik.function_telephone.databinding.ViewPhoneCallBinding
import com.melrivik.function_telephone.phone.utils.ContactUtil
import com.melrivik.function_telephone.phone.utils.DoubleClickUtil
import java.util.Locale

/**
 * The call show: while a call rings or is made, view_phone_call stands over other apps with the
 * call-show image that TelephoneCallWatchActivity saved, until the call ends.
 */
class PhoneStateActionImpl private constructor() {

    /**
     * Read on each use, so PoneCallInit.init must have run first, or the lateinit context throws.
     */
    private val context get() = PoneCallInit.context
    private val windowManager get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * A main-looper handler, so timer updates touch the view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var binding: ViewPhoneCallBinding? = null
    private var pickUpTime = 0L

    private val callingTime = object : Runnable {
        override fun run() {
            // Worked example: an elapsed time of 125,400 ms gives 125 s, shown as 02:05, and the
            // next run waits 1000 − 400 = 600 ms.
            val elapsed = SystemClock.elapsedRealtime() - pickUpTime
            val seconds = elapsed / 1000
            binding?.tvPhoneCallingTime?.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            // The next update falls on the next whole second of the call, so late runs don't add up.
            handler.postDelayed(this, 1000 - elapsed % 1000)
        }
    }

    fun onRinging(number: String?) = show(number, true)

    fun onCallOut(number: String?) = show(number, false)

    /**
     * The call is answered: the pick-up button goes and the calling time starts.
     */
    fun onPickUp(number: String?) {
        val view = binding ?: return
        // A second pick-up report for the same call returns here, so the timer isn't restarted.
        if (pickUpTime != 0L) return
        pickUpTime = SystemClock.elapsedRealtime()
        view.tvPhonePickUp.visibility = View.GONE
        view.tvPhoneCallingTime.visibility = View.VISIBLE
        // One direct run shows 00:00 at once, and that run then schedules the next.
        callingTime.run()
    }

    fun onHandUp() {
        // Stops the timer and resets pickUpTime so the next call counts from zero; when binding is
        // already null, the window is left untouched.
        handler.removeCallbacks(callingTime)
        pickUpTime = 0L
        binding?.let { windowManager.removeView(it.root) }
        binding = null
    }

    @SuppressLint("MissingPermission")
    private fun show(number: String?, incoming: Boolean) {
        // Without a saved image path, no overlay is made at all.
        val background = MmkvUtils.getString(PHONE_CALL_BG_KEY) ?: return
        // Clears any overlay left from an earlier call, so this instance has at most one view
        // added at a time.
        onHandUp()
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        val view = ViewPhoneCallBinding.inflate(LayoutInflater.from(context))
        // createFromPath returns null for a file it can't decode, leaving the view without a
        // background.
        view.root.background = Drawable.createFromPath(background)
        view.tvCallNumber.text = number
        // Falls back to the number when the contact lookup gives nothing.
        view.tvCallRemark.text = ContactUtil.getContentCallLog(context, number)?.displayName ?: number
        view.tvPhoneCallingTime.visibility = View.GONE
        view.tvPhonePickUp.visibility = if (incoming) View.VISIBLE else View.GONE
        view.tvPhonePickUp.setOnClickListener {
            if (DoubleClickUtil.isCommonClick()) {
                telecomManager.acceptRingingCall()
                // The pickUpTime check in onPickUp keeps a later report of the same pick-up from
                // restarting the timer.
                onPickUp(number)
            }
        }
        view.tvPhoneHangUp.setOnClickListener {
            if (DoubleClickUtil.isCommonClick()) telecomManager.endCall()
        }
        // The window fills the screen above other apps; FLAG_NOT_FOCUSABLE keeps key input going
        // to the window below, and FLAG_LAYOUT_IN_SCREEN lays it out over the whole screen.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        // Adding an overlay window needs the draw-over-other-apps permission; without it addView
        // throws.
        windowManager.addView(view.root, params)
        binding = view
    }

    companion object {
        const val PHONE_CALL_BG_KEY = "PHONE_CALL_BG_KEY"
        /**
         * Created on the first getInstance call; Kotlin's lazy is synchronized by default, so only
         * one instance is made.
         */
        private val sInstance by lazy { PhoneStateActionImpl() }

        @JvmStatic
        fun getInstance() = sInstance
    }
}
