/*
 * Registers an audio file with the media store as a ringtone or an alarm, filing it under the
 * matching folder and flags. It then copies the file's bytes into the new entry and makes that
 * entry the default sound of the given type.
 */
package com.melrivik.function_telephone.util

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

object RingtoneUtils {
    /**
     * Adds the file to the media store as a ringtone or an alarm and makes it the default sound of
     * that type (RingtoneManager.TYPE_RINGTONE or TYPE_ALARM).
     */
    fun setRingtone(context: Context, type: Int, file: File) {
        val alarm = type == RingtoneManager.TYPE_ALARM
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            // Falls back to audio/mpeg when the extension has no known MIME type.
            put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "audio/mpeg")
            // The RELATIVE_PATH column exists in MediaStore from API 29.
            put(MediaStore.MediaColumns.RELATIVE_PATH, if (alarm) Environment.DIRECTORY_ALARMS else Environment.DIRECTORY_RINGTONES)
            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, !alarm)
            put(MediaStore.Audio.AudioColumns.IS_ALARM, alarm)
        }
        val resolver = context.contentResolver
        // If the insert yields no uri, the method returns without changing the default sound.
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        // Changing the default sound requires the write-settings permission.
        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
    }
}
