/*
 * Immutable, Java-serializable holder for one dynamic wallpaper: its behaviour value, picture URL,
 * title and video URL, all as strings.
 */
package com.melrivik.function_telephone.entity

import java.io.Serializable

data class TelephoneDynamicWallpaperEntity(
    val pagebehaviour: String,
    val pictureUrl: String,
    val title: String,
    val videoUrl: String
) : Serializable {
}
