/*
 * Immutable, Java-serializable record of one ringback music resource, keeping every value,
 * including prices, expiry dates and duration, as a String.
 */
package com.melrivik.function_telephone.entity

import java.io.Serializable

/**
 * The fields ending in _1, _2 and _3 form three parallel slots, each pairing a music ID with its
 * own price and expiry date.
 */
data class TelephoneRingbackMusicEntity(
    val ContentType: String,
    val CrbtExpireDate_1: String,
    val CrbtExpireDate_2: String,
    val CrbtExpireDate_3: String,
    val Duration: String,
    val HotIcon: String,
    val MusicID_1: String,
    val MusicID_2: String,
    val MusicID_3: String,
    val NewIcon: String,
    val Price_1: String,
    val Price_2: String,
    val Price_3: String,
    val ResFileUrl: String,
    val ResourceName: String,
    val ResourceNo: String,
    val RingType: String,
    val UpTimes: String
) : Serializable {
}
