/*
 * Lists ringtone tracks parsed from a bundled JSON asset, previews the selected one through
 * MediaPlayerUtils, and lets the user install it as the phone or alarm ringtone. initView wires
 * the list and buttons, and getList fills the adapter and preselects the first entry. Row taps
 * overwrite musicUrl, so the menu opened by bottomDialog applies whichever track was chosen last.
 * setTinkleMusic reuses a file already in the app's external Downloads directory, or downloads it
 * first. The shared player is released in onDestroy.
 */
package com.melrivik.function_telephone.ui.activity

import android.Manifest
import android.media.RingtoneManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.utils.MediaPlayerUtils
import com.evraria.module_permission.requestPermission
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack
import com.melrivik.function_telephone.R
import com.melrivik.function_telephone.databinding.ActivityPhoneRingbackMusicBinding
import com.melrivik.function_telephone.entity.TelephoneRingbackMusicEntity
import com.melrivik.function_telephone.ui.adapter.TelephoneRingbackMusicAdapter
import com.melrivik.function_telephone.util.DownloadUtil
import com.melrivik.function_telephone.util.RingtoneUtils
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import java.io.File

class TelephoneRingbackMusciActivity: BaseViewModelActivity<ActivityPhoneRingbackMusicBinding, BaseViewModel>() {
    private val musicAdapter: TelephoneRingbackMusicAdapter by lazy {
        TelephoneRingbackMusicAdapter(this)
    }
    /**
     * URL of the current track, first set by getList and then by each row tap; setTinkleMusic
     * derives the file name from it, so it must be assigned before the set menu is used.
     */
    private lateinit var musicUrl: String
    override fun createViewBinding(): ActivityPhoneRingbackMusicBinding = ActivityPhoneRingbackMusicBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel? = BaseViewModel()
    override fun initView() {
        binding.rvMusic.apply {
            adapter = musicAdapter
            layoutManager = LinearLayoutManager(this@TelephoneRingbackMusciActivity)
        }
        // Runs before the click listeners are attached, so musicUrl is assigned before any tap can
        // read it.
        getList()
        musicAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<TelephoneRingbackMusicEntity> {
            override fun itemClick(view: View, position: Int, data: TelephoneRingbackMusicEntity) {
                // Each row tap requests an interstitial ad before switching the preview.
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this@TelephoneRingbackMusciActivity,true)
                musicUrl=data.ResFileUrl
                binding.tvMusicTitle.text=data.ResourceName
                // Called without the false flag that getList passes for the first entry; the play
                // icon is shown straight after.
                MediaPlayerUtils.audioPrepare(data.ResFileUrl)
                binding.ivMusicState.setImageResource(R.drawable.icon_phonecall_audio_play)
            }
        })
        binding.ivMusicState.setOnClickListener {
            // The callback's flag picks the icon: true shows the play drawable, false the pause
            // drawable.
            MediaPlayerUtils.audioToggle {
                if (it) {
                    binding.ivMusicState.setImageResource(R.drawable.icon_phonecall_audio_play)
                } else {
                    binding.ivMusicState.setImageResource(R.drawable.icon_phonecall_audio_pause)
                }
            }
        }
        binding.cvBottom.setOnClickListener {

        }
        binding.tvMusicSet.setOnClickListener {
            bottomDialog()
        }
    }

    private fun getList() {
        // Parses assets/json/audio.json into a mutable list of entities via Gson's list type.
        val json = ResourceUtils.readAssets2String("json/audio.json")
        val list: MutableList<TelephoneRingbackMusicEntity> = GsonUtils.getGson()
            .fromJson(json,
                GsonUtils.getListType(TelephoneRingbackMusicEntity::class.java))

        // list[0] throws if the asset holds an empty array; the first entry is prepared, titled
        // and remembered so a ringtone can be set without tapping a row.
        MediaPlayerUtils.audioPrepare(list[0].ResFileUrl, false)
        binding.tvMusicTitle.text=list[0].ResourceName
        musicUrl=list[0].ResFileUrl
        musicAdapter.refreshData(
            list
        )
    }



    private fun bottomDialog() {
        BottomMenu.show(arrayOf("来电铃声", "闹钟铃声"))
            .setOnIconChangeCallBack(object : OnIconChangeCallBack<BottomMenu>(true) {
                override fun getIcon(dialog: BottomMenu, index: Int, menuText: String): Int {
                    // Icons are matched on the menu text, so these labels must equal those passed
                    // to show; any other text gets 0.
                    return when (menuText) {
                        "来电铃声" -> {
                            R.drawable.icon_phone_tinkle_tele
                        }
                        "闹钟铃声" -> {
                            R.drawable.icon_phone_tinkle_inform
                        }
                        else -> {
                            0
                        }
                    }
                }
            })
            .setTitle("设置为")
            .setOnMenuItemClickListener { _, _, index ->
                this@TelephoneRingbackMusciActivity.requestPermission(mutableListOf(Manifest.permission.WRITE_SETTINGS), granted = {
                    CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this@TelephoneRingbackMusciActivity,true)
                    when (index) {
                        0 -> {
                            setTinkleMusic(RingtoneManager.TYPE_RINGTONE)
                        }
                        1 -> {
                            setTinkleMusic(RingtoneManager.TYPE_ALARM)
                        }
                    }
                })
                false
            }
    }

     fun setTinkleMusic(type: Int) {
        // Takes the text after the last slash, e.g. ".../tones/bell.mp3" gives "bell.mp3"; with no
        // slash, lastIndexOf is -1 and the whole URL is used.
        val musicName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1)
        // getExternalFilesDir returns null when shared storage is unavailable, in which case !!
        // throws.
        val dirName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
        val path = dirName + File.separator + musicName

        if (FileUtils.isFileExists(path)) {
            RingtoneUtils.setRingtone(this, type, File(path))
        } else {
            showLoadingDialog()
            DownloadUtil.get().download(musicUrl, dirName, musicName, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    // Success waits 500 ms before hiding the dialog and applying the file;
                    // progress and failure are forwarded with post.
                    postDelayed({
                        hideLoadingDialog()
                        RingtoneUtils.setRingtone(this@TelephoneRingbackMusciActivity, type, file)
                    }, 500L)
                }
                override fun onDownloading(progress: Int) = post {
                    setDialogProgress(progress)
                }
                override fun onDownloadFailed(e: Exception?) =post {
                    hideLoadingDialog()
                    toastShort("铃声设置失败")
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player when the screen is destroyed.
        MediaPlayerUtils.onDestroy()
    }

}
