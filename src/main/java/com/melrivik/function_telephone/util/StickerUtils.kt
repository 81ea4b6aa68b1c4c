package com.melrivik.function_telephone.util

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The asset-relative paths ("folder/name") of the files in an assets folder.
 */
fun addStickerImages(context: Context, folder: String): MutableList<String> =
    context.assets.list(folder).orEmpty().map { "$folder/$it" }.toMutableList()

fun addStickerImages(fragment: Fragment, folder: String): MutableList<String> =
    addStickerImages(fragment.requireContext(), folder)
