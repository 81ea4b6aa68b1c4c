/*
 * Stand-in for the ad SDK module (com.pangolin.lib_gromore_ad), an ad service that is not rebuilt
 * here: it shows no ad and only logs each interstitial request.
 */
package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.util.Log

class CSJAdMangeHolder private constructor() {

    fun loadInterstitialFullAd(activity: Activity, show: Boolean = false) {
        Log.i(TAG, "interstitial requested by ${activity.javaClass.simpleName} (show=$show): no ad shown")
    }

    companion object {
        const val TAG = "CSJAdMangeHolder"
        private val instance = CSJAdMangeHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
