/*
 * Initializes the app-wide libraries once at process start. PoneCallInit comes after MMKV, since
 * the call show later reads its saved image through MMKV.
 */
package com.evraria.module_splash

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.melrivik.function_telephone.PoneCallInit
import com.tencent.mmkv.MMKV

open class SplashApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        MMKV.initialize(this)
        PoneCallInit.init(this)
    }
}
