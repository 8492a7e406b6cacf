/*
 * Plays a bundled sound resource on loop once the screen's data is set up, after setting the music
 * stream to 30% of its maximum volume. Tapping the image pauses or resumes that same player, and
 * the back button closes the screen. The stop and restart callbacks release the player and then
 * rebuild it through startMusic, so playback resumes each time the screen returns.
 */
package com.evdevo.fastfind.activity.warnning

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri

import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityWarnningBinding

import java.io.IOException

class WarningActivity : BaseViewModelActivity<ActivityWarnningBinding>() {
    private var audioManager: AudioManager? = null
    private lateinit var mediaPlayer: MediaPlayer
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "铃声警报"
    }

    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener {
            finish()
        }
        binding.image.setOnClickListener {
            // mediaPlayer is lateinit, so a tap relies on initDatum having already run startMusic.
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
    /**
     * Volume example: a maxVolume of 15 gives 15*0.3 = 4.5, which is truncated to index 4.
     */
    private fun startMusic(){
        //获取当前音频管理者
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        //获取当前手机系统中的声音大小
        var currentVloume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        //获取手机的最大音量 range : 0 -> maxVolume
        var maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        //设置当前的音量（最大音量的0.3）
        //设置音量标志位=1打开程序出现提示,=0不会提示
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC,(maxVolume*0.3).toInt(),0)
        //播放音乐
        mediaPlayer = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        //指定音频文件的Uri
        val uri = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.callbibubibu)
        // Looping is switched on only after start(); if setDataSource or prepare throws
        // IOException, the player is never started and the error is only printed.
        try {
            //设置音频文件
            mediaPlayer.setDataSource(applicationContext,uri)
            //准备播放
            mediaPlayer.prepare()
            //开始播放
            mediaPlayer.start()
            //单曲循环
            mediaPlayer.setLooping(true)
        }catch (e:IOException){
            e.printStackTrace()
        }
    }

    /**
     * Releases the player on every stop; onRestart makes and starts a new one.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer.release()
    }

    override fun onRestart() {
        super.onRestart()
        startMusic()
    }
}
