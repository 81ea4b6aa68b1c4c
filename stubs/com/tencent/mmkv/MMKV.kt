/*
 * Stand-in for MMKV (com.tencent.mmkv): its native library does not load on the JVM. Only the
 * members that MmkvUtils calls, with the values kept in a properties file in the app's files.
 */
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    @Synchronized
    fun encode(key: String, value: String): Boolean {
        values.setProperty(key, value)
        file.outputStream().use { values.store(it, null) }
        return true
    }

    @Synchronized
    fun decodeString(key: String): String? = values.getProperty(key)

    companion object {
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            val root = File(context.filesDir, "mmkv").apply { mkdirs() }
            default = MMKV(File(root, "mmkv.default"))
            return root.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
    }
}
