/*
 * A voice-changer screen: the user records a WAV clip, previews it with a MediaPlayer, picks an
 * effect from a grid that runs an FFmpeg filter into a cache file, and copies the result to the
 * download folder. Record and save clicks don't act at once. They store their view in mRecordView
 * or mSaveView and show a video ad, and fragmentAdClose picks the action by which view is
 * non-null. Playback is held between mStartTime and mEndTime by an executor that posts a message
 * every 50 ms to mHandler. mTempAudio is the file being previewed and the one save() copies.
 */
package com.norrolor.funny.fragment

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.maple.recorder.recording.AudioChunk
import com.maple.recorder.recording.AudioRecordConfig
import com.maple.recorder.recording.MsRecorder
import com.maple.recorder.recording.PullTransport
import com.maple.recorder.recording.Recorder
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.FileUtils
import com.quexin.pickmedialib.MediaUtils
import com.norrolor.funny.App
import com.norrolor.funny.R
import com.norrolor.funny.activty.MineActivity
import com.norrolor.funny.ad.AdFragment
import com.norrolor.funny.adapter.TransformTypeAdapter
import com.norrolor.funny.util.MyPermissionsUtils
import com.norrolor.funny.util.ThisUtils
import com.norrolor.funny.util.Util
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_tab2.*
import org.jetbrains.anko.support.v4.startActivity

class Tab2Frament : AdFragment() {

    private lateinit var mAdapter: TransformTypeAdapter
    lateinit var bt: QMUIAlphaImageButton
    /**
     * Path of the raw recording, empty until the first recording stops. Every effect reads from
     * it, so effects never stack on each other.
     */
    var mMediaModel = ""
    /**
     * True only after a recording has been stopped; starting a new recording sets it back to
     * false.
     */
    var  isRecorded =false
    val mMediaPlayer = MediaPlayer()
    /**
     * Playback position captured in onPause while playing and restored in onResume; stays 0 if the
     * fragment was never paused during playback.
     */
    var mMsec: Int = 0
    var mIsPrepared = false
    /**
     * While true, the handler skips its range check.
     */
    private var mIsTrackingTouch: Boolean = false
    /**
     * Range bounds in milliseconds. mEndTime is set to the clip duration when a clip is prepared,
     * and onUpdateTime can move both.
     */
    private var mStartTime: Int = 0
    private var mEndTime: Int = 0
    private var mIsStartScheduled: Boolean = false
    private var mScheduled: ScheduledThreadPoolExecutor? = null
    /**
     * Bound to the main looper, so the MediaPlayer calls below run on the main thread even though
     * the messages come from executor threads.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {

            if (mIsTrackingTouch) {
                return
            }

            val msec = mMediaPlayer.currentPosition
            // Runs every 50 ms while scheduled. It rewinds to mStartTime when playback has reached
            // mEndTime, which keeps playback inside the chosen range; a pause keeps its position.
            if (msec >= mEndTime) {

                if (mMediaPlayer.isPlaying) {
                    mMediaPlayer.pause()
                }

                mMediaPlayer.seekTo(mStartTime)
            }

        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab2
    }

    override fun initKotlinWidget() {
        super.initKotlinWidget()
        topbar.setTitle("变声器")
        topbar.addLeftImageButton(R.mipmap.tab_mine, R.id.qmui_topbar_item_left_back).setOnClickListener {
            startActivity<MineActivity>()
        }
        // The save button stays hidden until the first recording is stopped in fragmentAdClose.
        bt = topbar.addRightImageButton(R.mipmap.bt_save, R.id.topbar_right_btn)
        bt.visibility = View.INVISIBLE
        bt.setOnClickListener { view ->
            if(mAdapter.baseCheckPosition==0){
                showNormalTip(topbar, "没有变声，无需保存")
            }else{
                // Once storage access is granted, the click view is stored and the ad shown; the
                // copy itself happens in fragmentAdClose.
                MyPermissionsUtils.requestPermissionsTurn(this@Tab2Frament, object : MyPermissionsUtils.HavePermissionListener{
                    override fun havePermission() {
                        mSaveView=view
                        showVideoAd()
                    }

                }, Permission.MANAGE_EXTERNAL_STORAGE)
            }

            }

            // Recording is toggled only after the ad closes, in fragmentAdClose.
            luyin.setOnClickListener {
                mRecordView = it
                showVideoAd()
            }

        }

    var mive: View? = null
    var mSaveView: View? = null

    /**
     * Named once, when the fragment is constructed, and the recorder is built once with this file,
     * so each recording in this instance targets the same path.
     */
    val recordFilePath = App.getContext().getDownloadPath() + "/" + System.currentTimeMillis() + ".wav"
    /**
     * Empty until an entry in the effect grid is chosen.
     */
    private var mTempAudio: String = ""
    var save = ""


    /**
     * Only warns when no recording exists yet; it is reached through the mive branch of
     * fragmentAdClose.
     */
    fun initAdapter() {

        if(!isRecorded){
            Toast.makeText(context,"您还没有录音，请先录音",Toast.LENGTH_SHORT).show()
        }
    }

    var mRecordView: View? = null
    /**
     * Posted to the topbar so the work runs on the main thread after the ad closes. Only the first
     * non-null view among mive, mRecordView and mSaveView picks a branch, and all three are
     * cleared afterwards.
     */
    override fun fragmentAdClose() {
        topbar.post {
        if (mive != null) {
            initAdapter()
        } else if(mRecordView != null){
            //录音广告
            if (recording) {  //停止
                // Stop branch: ends the recorder and the timer, then makes the recording the
                // source, loads it into the player and wires up the play button and the effect
                // grid.
                recording = false
                isRecorded = true
                luyin.setImageResource(R.mipmap.luyin)
                recorder!!.stopRecording()
                c_time.stop()
                mMediaModel=recordFilePath
                initMusic()
                // initEvent runs on every stop, so each recording gets a new adapter and fresh
                // click listeners.
                initEvent()
                bt.visibility = View.VISIBLE
            } else {  //开始
                //权限申请
                XXPermissions.with(context)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)
                    .request(object : OnPermissionCallback {

                    override fun onGranted(granted: MutableList<String>, all: Boolean) {
                        // Recording starts only when every requested permission was granted; a
                        // partial grant falls through to noPermission.
                        if (all) {
                        recording = true
                        isRecorded = false
                        luyin.setImageResource(R.mipmap.ic_btwc)
                        initRecord()
                        // Any preview is paused so the player is silent while recording.
                        if(mMediaPlayer.isPlaying){
                            qib_play.setImageResource(R.mipmap.ic_play)
                            mMediaPlayer.pause()
                 }
                      recorder!!.startRecording()
                      // The chronometer base is set to now, so it counts up from zero.
                      c_time.base=SystemClock.elapsedRealtime()
                      c_time.start()
                        } else {
                            noPermission()
                        }
                    }

                    override fun onDenied(denied: MutableList<String>, never: Boolean) {
                        noPermission()
                    }

                })
            }
        } else if(mSaveView != null){  //变声保存广告
                save()
            }

        //回调后置空
        mive = null
        // Clearing these means a later ad close with no new click does nothing.
        mRecordView = null
        mSaveView = null
      }
    }

    /**
     * The settings button in this dialog asks only for the storage permission.
     */
    fun noPermission() {
        QMUIDialog.MessageDialogBuilder(activity)
            .setTitle("权限")
            .setMessage("您拒绝了部分权限，会导致您无法体验应用功能")
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("去授权") { dialog, _ ->
                XXPermissions.startPermissionActivity(requireActivity(), Permission.MANAGE_EXTERNAL_STORAGE)
                dialog.dismiss()
            }
            .show()
    }

    var recorder :Recorder? =null
    var recording: Boolean = false
    /**
     * Creates the download folder if it is missing and builds the WAV recorder on the first call
     * only; later recordings reuse it. Pulled audio chunks are ignored.
     */
    fun initRecord() {
        val mRecordFolder = App.getContext().getDownloadPath()
        val filePath = File(mRecordFolder)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
    if (recorder == null) {

        recorder =MsRecorder.wav(File(recordFilePath),
        AudioRecordConfig(), PullTransport.Default().setOnAudioChunkPulledListener(object :PullTransport.OnAudioChunkPulledListener{
            override fun onAudioChunkPulled(audioChunk: AudioChunk?) {

            }

        }))

    }
  }
    /**
     * reset() drops the previous source before the raw recording is set and prepared
     * synchronously. mIsPrepared makes the prepared handler act once per load.
     */
    fun initMusic() {
        mIsPrepared = false
        mMediaPlayer.reset()
        mMediaPlayer.setDataSource(mMediaModel)
        mMediaPlayer.isLooping = false
        mMediaPlayer.prepare()

        mMediaPlayer.setOnPreparedListener { mp ->
            if (!mIsPrepared) {
                MediaUtils.updateTime3(mMediaPlayer.duration.toLong())
                mEndTime = mMediaPlayer.duration
                mIsPrepared = true

            }
        }
        mMediaPlayer.setOnCompletionListener {
            qib_play.setImageResource(R.mipmap.ic_play)
        }
    }


    //预览
    private fun refreshMusic() {
        // Loads mTempAudio. The prepared handler is set before prepare(), so it runs, resets the
        // range to the whole clip and starts playback.
        mIsPrepared = false
        mMediaPlayer.reset()
        mMediaPlayer.setDataSource(mTempAudio)
        mMediaPlayer.isLooping = false
        mMediaPlayer.setOnPreparedListener { mp ->
            if (!mIsPrepared) {
                MediaUtils.updateTime3(mMediaPlayer.duration.toLong())
                time.text = "播放：00:00:00"
                mStartTime = 0
                mEndTime = mMediaPlayer.duration
                mIsPrepared = true
                // Goes through the play listener from initEvent; after reset the player is not
                // playing, so this starts it and the schedule.
                qib_play.performClick()
            }
        }
        mMediaPlayer.setOnCompletionListener {
            qib_play.setImageResource(R.mipmap.ic_play)
        }
        mMediaPlayer.prepare() // might take long! (for buffering, etc)
    }


    fun initEvent() {
        qib_play.setOnClickListener(View.OnClickListener {
            //播放暂停节目
            if (mMediaPlayer.isPlaying) {
                qib_play.setImageResource(R.mipmap.ic_play)
                mMediaPlayer.pause()
            } else {
                qib_play.setImageResource(R.mipmap.ic_pause)
                mMediaPlayer.start()
                startSchedule()
            }
        })
        //变声
        mAdapter = TransformTypeAdapter(Util.getSu())
        // Ignored with a hint while recording. Otherwise any preview is paused, and work is done
        // only when updateCheckPosition returns true. Position 0 previews the raw recording; any
        // other position runs audition.
        mAdapter.setOnItemClickListener { _, _, position ->
            if(recording){
                Toast.makeText(requireContext(),"请先点击完成，再点击变声",Toast.LENGTH_LONG).show()
            }else{
                if (mMediaPlayer.isPlaying) {
            qib_play.setImageResource(R.mipmap.ic_play)
            mMediaPlayer.pause()
        }
            if (mAdapter.updateCheckPosition(position)) {
            if (position != 0) {
            mAuditionPosition = position
            audition()
        } else {
            mTempAudio = mMediaModel
            refreshMusic()
       }
        }
            }

        }
        // Four columns; change animations are off so a check update doesn't animate the cell.
        recycler_voice.layoutManager = GridLayoutManager(mActivity, 4)
        (recycler_voice.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler_voice.adapter = mAdapter
    }


    /**
     * Does nothing when already scheduled, so repeated play clicks never add more executors.
     */
    private fun startSchedule() {
        if (!mIsStartScheduled) {
            // The flag is set before stopSchedule(false) so that call enters its body. It shuts
            // down any old executor, and its finally block creates the new one that the next line
            // uses. The flag is set again, as stopSchedule cleared it, so onDestroy stops this one.
            mIsStartScheduled = true
            stopSchedule(false)
            mIsStartScheduled = true
            // No initial delay, then an empty message every 50 ms; mHandler does the range check.
            mScheduled!!.scheduleAtFixedRate({ mHandler.sendEmptyMessage(0) }, 0, 50, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * With isDestroy true, the executor is shut down and left null. With false, the finally block
     * always creates a fresh two-thread executor, even after an exception. The early returns still
     * run finally, which skips creation for a destroy.
     */
    private fun stopSchedule(isDestroy: Boolean) {
        if (mIsStartScheduled) {
            mIsStartScheduled = false

            try {

                if (mScheduled != null) {
                    mScheduled!!.shutdown()
                    mScheduled = null
                }

                if (isDestroy) {
                    return
                }

            } catch (e: Exception) {
                e.printStackTrace()
                if (isDestroy) {
                    return
                }

            } finally {

                if (!isDestroy) {
                    mScheduled = ScheduledThreadPoolExecutor(2)
                }
            }
        }
    }

    /**
     * Seeks only when the start changes; the end is just stored and mHandler enforces it. Example:
     * start 2000, end 5000 seeks to 2000, and once playback reaches 5000 the handler pauses and
     * seeks back to 2000.
     */
    fun onUpdateTime(startTime: Int, endTime: Int) {
        if (mStartTime != startTime) {
            mStartTime = startTime
            mMediaPlayer.seekTo(startTime)
        }

        if (mEndTime != endTime) {
            mEndTime = endTime
        }
        time.text = "播放：" + MediaUtils.updateTime3(mStartTime.toLong())
    }

    private var mAuditionPosition: Int = 0 //试听选中的位置
    //开始试听
    private var mRxFFmpegSubscriber: RxFFmpegSubscriber? =null
    /**
     * Builds "-i <raw recording> [-filter_complex <cmd>] <random>.wav" into the cache temp folder.
     * With an empty cmd the raw clip is written out unfiltered.
     */
    private fun audition() {
        showLoadingC("变声中")
        val savePath: String = App.getContext().getCacheTempPath() + "/" + FileUtils.getRandomFileName() + ".wav"
        val commands = RxFFmpegCommandList()
        commands.append("-i")
        commands.append(mMediaModel)
        // Indexed by grid position, so this list relies on the same order as the Util.getSu() list
        // the grid shows.
        val cmd = ThisUtils.getVoiceType()[mAuditionPosition].cmd

        if (!cmd.isNullOrEmpty()) {
            commands.append("-filter_complex")
            commands.append(cmd)
        }
        commands.append(savePath)



        mRxFFmpegSubscriber = object : RxFFmpegSubscriber() {
            override fun onFinish() {
                println("Voice-change-onFinish")
                hideLoading()
                // Deletes the previous effect output before replacing it, but never the raw
                // recording.
                if (mTempAudio.isNotEmpty() && mTempAudio != mMediaModel) {
                    FileUtils.delFile(mTempAudio)
                }
                mTempAudio = savePath
                refreshMusic()
            }

            override fun onProgress(progress: Int, progressTime: Long) {
                println("Voice-change-progress: $progress")
            }

            override fun onCancel() {
                println("Voice-change-onCancel")
            }

            // On error mTempAudio keeps the previous file, so preview and save still use it.
            override fun onError(message: String) {
                hideLoading()
                showErrorTip(topbar, "音频有误或已被处理过！")
            }

        }
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(commands.build())
            .subscribe(mRxFFmpegSubscriber!!)
    }


    /**
     * Copies whatever is currently previewed, the last successful effect output, into the download
     * folder.
     */
    fun save() {
        // Each save takes a new name, so an earlier save is kept.
        save =App.getContext().getDownloadPath()+"/"+System.currentTimeMillis()+"bs.wav"
        FileUtils.copyFile(mTempAudio, save)
        Toast.makeText(requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
    }


    override fun onResume() {
        super.onResume()
        // Moves the player to the position saved by onPause without restarting playback.
        mMediaPlayer.seekTo(mMsec)

    }

    override fun onPause() {
        if (mMediaPlayer.isPlaying) {
            qib_play.setImageResource(R.mipmap.ic_play)
            mMsec = mMediaPlayer.getCurrentPosition()
            mMediaPlayer.pause()

        }
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()

        // The schedule is stopped and pending messages dropped before release(), so the handler
        // never touches a released player. The FFmpeg subscriber is disposed last.
        stopSchedule(true)
        mHandler.removeCallbacksAndMessages(null)
        mMediaPlayer.release()
        mRxFFmpegSubscriber?.dispose()

    }
}
