/*
 * Plays a looping ringtone from a raw resource at 30% of the music stream's maximum volume, and
 * lets the user dismiss the screen or pause and resume playback. startMusic builds a new
 * MediaPlayer each time it runs, first from initDatum and again from onRestart. onStop releases
 * that player, so the field holds a fresh player after each return to the screen.
 */
package com.evdevo.fastfind.activity.callprotect

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityCallProtectBinding
import java.io.IOException

class CallProtectActivity : BaseViewModelActivity<ActivityCallProtectBinding>() {
    /**
     * Declared lateinit and assigned only in startMusic, so the green button handler and onStop
     * depend on startMusic having run first.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private var audioManager: AudioManager? = null

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "来电守护"
    }

    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener {
            finish()
        }
        // The red button closes the screen just like back, while the green button pauses or
        // resumes whichever player is current.
        binding.red.setOnClickListener {
            finish()
        }
        binding.green.setOnClickListener {
            if (mediaPlayer.isPlaying){
                mediaPlayer.pause()
            }else{
                mediaPlayer.start()
            }
        }
    }

    override fun initDatum() {
        super.initDatum()
        startMusic()
    }

    private fun startMusic() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Sets the music volume to 30% of the stream maximum, truncated toward zero; for example,
        // a maximum of 15 gives 4. A flags value of 0 asks for no volume UI.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC,(audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.3).toInt(),
            0)
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        //指定文件uri
        val uri =
            Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.wxcall)
        try {
            //加载文件
            mediaPlayer.setDataSource(applicationContext, uri)
            //播放前准备
            mediaPlayer.prepare()
            //开始播放
            mediaPlayer.start()
            //设置循环播放
            mediaPlayer.isLooping = true
        } catch (e: IOException) {
            // If the sound cannot be loaded or prepared, the error is only printed, and the screen
            // stays open with no sound.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the screen leaves view, including after finish(); onRestart plays again.
        mediaPlayer.release()
    }

    override fun onRestart() {
        super.onRestart()
        startMusic()
    }
}
