/*
 * Turns outgoing-call and phone-state broadcasts into calls on the PhoneStateActionImpl singleton.
 * onReceive reads the current call state and number, and dealWithCallAction dispatches on that
 * state. Outgoing calls are tagged with the code 1000 so they reach onCallOut rather than a
 * telephony state branch.
 */
package com.melrivik.function_telephone.phone.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.telephony.TelephonyManager

import com.melrivik.function_telephone.phone.impl.PhoneStateActionImpl

class PhoneStateReceiver:BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (Intent.ACTION_NEW_OUTGOING_CALL == action || TelephonyManager.ACTION_PHONE_STATE_CHANGED == action) {
            // Any exception, such as the system-service cast or ringtone lookup failing, is
            // swallowed and the broadcast is dropped.
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val callstate: Int = telephonyManager.callState
                // The outgoing-call extra is tried first and the incoming-number extra second, so
                // number is null when neither is present.
                val number: String? = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER) ?: intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                // Example: an outgoing-call broadcast while callState is CALL_STATE_IDLE yields
                // 1000, so it goes to onCallOut and not onHandUp.
                val state = if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action, ignoreCase = true)) 1000 else callstate
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                val rt = RingtoneManager.getRingtone(context.applicationContext, uri)
                dealWithCallAction(state, number, rt)
            } catch (e: Exception) {
            }
        }
    }


    private fun dealWithCallAction(state: Int?, phoneNumber: String?, ringtone: Ringtone) {
        // A state other than 1000 and the three telephony states does nothing.
        when (state) {
            //赋值为1000的为主动呼出电话
            1000 -> PhoneStateActionImpl.getInstance().onCallOut(phoneNumber)
            TelephonyManager.CALL_STATE_IDLE -> PhoneStateActionImpl.getInstance().onHandUp()
            TelephonyManager.CALL_STATE_OFFHOOK -> PhoneStateActionImpl.getInstance().onPickUp(phoneNumber)
            TelephonyManager.CALL_STATE_RINGING -> PhoneStateActionImpl.getInstance().onRinging(phoneNumber)
            else -> {
            }
        }
    }

}
