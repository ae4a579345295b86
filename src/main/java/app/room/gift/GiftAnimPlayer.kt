/*
 * Plays gift animations one after another on two views it creates: an SVGAImageView for animation
 * type 0 (.svga files) and an AnimView for type 1 (.mp4 files), each looked up by id in the app's
 * external Downloads directory. addMessage queues a message and, when nothing is playing, starts
 * playNextMessage. playNextMessage always works on the head of messageQueue and leaves it there
 * while it plays. The finish and error callbacks remove the head and call playNextMessage again,
 * so a chain of callbacks drains the queue until it is empty. A separate decorationQueue is played
 * the same way by playNextDecoration and advanced from onVideoComplete.
 */
package app.room.gift

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import app.chat.support.LogUtil
import app.chat.support.ResultCallback
import extras.IntentExtras
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.mitezo.base.AppSingleton
import com.mitezo.mvp.model.room.BaseMessageBean
import com.mitezo.mvp.model.room.DecorationsBean
import java.io.File
import java.io.FileInputStream
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The handler receives empty message 2, and playCallback gets onComplete, each time the queue runs
 * empty. playCallback also receives status 1001 before a URL download, status 1003 for a missing
 * MP4, and error 1002 when SVGA parsing fails.
 */
class GiftAnimPlayer(
    @JvmField var context: Context,
    @JvmField var handler: Handler?,
    playCallback_: ResultCallback<in BaseMessageBean>?
) :
    IAnimListener {
    lateinit var svgaView: SVGAImageView
    lateinit var animView: AnimView
    /**
     * Path and File of the item most recently started; each play step sets them again.
     */
    var currentPath: String? = null
    var currentFile: File? = null
    /**
     * True from the addMessage call that starts the chain until playNextMessage finds the queue
     * empty, so later messages only join the queue.
     */
    @JvmField var playing: Boolean = false
    @JvmField var svgaParser = SVGAParser.shareParser()
    /**
     * The head is the message currently playing, and the finish and error callbacks remove it.
     */
    @JvmField val messageQueue: MutableList<BaseMessageBean> = ArrayList()
    @JvmField var decorationQueue: MutableList<DecorationsBean> = ArrayList()

    @JvmField var playCallback: ResultCallback<in BaseMessageBean>? = playCallback_

    init {
        // 创建 AnimView 并设置 FrameLayout 布局参数
        animView = AnimView(context)
        // Both views fill their parent and are only created here; this class never adds them to a
        // layout.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        animView.layoutParams = params
        animView.setScaleType(ScaleType.FIT_XY)
        animView.setAnimListener(this)

        svgaView = SVGAImageView(context)
        svgaView.layoutParams = params
        // A single loop means the animation ends and onFinished fires, which advances the queue.
        svgaView.setLoops(1)
        svgaView.setScaleType(ImageView.ScaleType.FIT_XY)
        svgaParser.init(context)
        val callback: SVGACallback = object : SVGACallback {
            override fun onFinished() {
                if (messageQueue.size > 0) {
                    messageQueue.removeAt(0)
                    playNextMessage()
                }
            }
        }
        svgaView.setCallback(callback)
    }

    /**
     * Used for both messages and decorations. onError reports 1002, drops the head of messageQueue
     * and plays the next message.
     */
    private val svgaCallback: SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            svgaView.setLoops(1)
            svgaView.setVideoItem(videoItem)
            svgaView.startAnimation()
        }

        override fun onError() {
            LogUtil.log("1002 播放失败")
            playCallback?.onError(1002, "播放SVG失败")
            if (messageQueue.size > 0) {
                messageQueue.removeAt(0)
                playNextMessage()
            }
        }
    }

    fun addMessage(message: BaseMessageBean) {
        val playQueue = messageQueue
        LogUtil.log("播放4" + playing)
        playQueue.add(message)
        // Only the add that finds the player idle starts playback; later adds wait for the
        // callbacks to reach them.
        if (!playing) {
            playing = true
            LogUtil.log("播放5" + playing)
            playNextMessage()
        }
    }

    /**
     * Mirrors playNextMessage for decorationQueue, keyed by bean.ID and AnimationType. The head
     * stays queued until onVideoComplete removes it.
     */
    private fun playNextDecoration() {
        if (decorationQueue.size <= 0) {
            return
        }
        svgaView?.stopAnimation()
        val bean = decorationQueue!![0]
        when (bean.AnimationType) {
            0 -> {
                currentPath = IntentExtras.appendToString(
                    StringBuilder().append(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).append("/"),
                    bean.ID, ".svga"
                )
                currentFile = File(currentPath)
                // With no local file, the animation is decoded from AnimationUrl; a malformed URL
                // is logged and the decoration is skipped.
                if (!currentFile!!.exists()) {
                    try {
                        svgaParser.decodeFromURL(URL(bean.AnimationUrl), svgaCallback, null)
                    } catch (e1: MalformedURLException) {
                        e1.printStackTrace()
                        decorationQueue.removeAt(0)
                        playNextDecoration()
                    }
                } else {
                    try {
                        val fileInputStream = FileInputStream(currentFile)
                        // The cache key is the MD5 of the local path, so one file always maps to
                        // the same key.
                        svgaParser.decodeFromInputStream(
                            fileInputStream,
                            md5(currentPath!!),
                            svgaCallback,
                            true,
                            null,
                            null
                        )
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
            1 -> {
                currentPath = IntentExtras.appendToString(
                    StringBuilder().append(
                        AppSingleton.getInstance().app.getExternalFilesDir(
                            Environment.DIRECTORY_DOWNLOADS
                        )
                    ).append("/"),
                    bean.ID, ".mp4"
                )
                currentFile = File(currentPath)
                if (currentFile!!.exists()) {
                    currentFile?.let { animView.startPlay(it) }
                }
            }
        }
    }

    private fun playNextMessage() {
        val playQueue = messageQueue
        // With nothing left, the handler gets message 2, playing is cleared so the next addMessage
        // restarts the chain, and onComplete is called.
        if (playQueue.size <= 0) {
            // 这里已经没有可以播放的数据了
            handler?.sendEmptyMessage(2)
            playing = false
            playCallback?.onComplete()
            return
        }
        // Stops any SVGA animation still running before the next item starts.
        svgaView.stopAnimation()
        val bean = playQueue[0]
        when (bean.animationType) {
            0 -> {
                // The local file is found from the Downloads directory, the gift id and the .svga
                // suffix. When the file is absent, the animation is fetched from animationUrl.
                currentPath = IntentExtras.appendToString(
                    StringBuilder().append(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).append("/"),
                    bean.giftId, ".svga"
                )
                currentFile = File(currentPath)
                if (!currentFile!!.exists()) {
                    playCallback?.onStatus(1001, bean)
                    try {
                        svgaParser.decodeFromURL(URL(bean.animationUrl), svgaCallback, null)
                    } catch (e1: MalformedURLException) {
                        e1.printStackTrace()
                        // A malformed URL goes through the same onError path as a parse failure,
                        // so it is reported as 1002 and skipped.
                        svgaCallback.onError()
                    }
                } else {
                    try {
                        val fileInputStream = FileInputStream(currentFile)
                        svgaParser.decodeFromInputStream(
                            fileInputStream,
                            md5(currentPath!!),
                            svgaCallback,
                            true,
                            null,
                            null
                        )
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
            1 -> {
                currentPath = IntentExtras.appendToString(
                    StringBuilder().append(
                        AppSingleton.getInstance().app.getExternalFilesDir(
                            Environment.DIRECTORY_DOWNLOADS
                        )
                    ).append("/"),
                    bean.giftId, ".mp4"
                )
                currentFile = File(currentPath)
                // The missing MP4 is reported as 1003 when a callback is set, and is skipped.
                if (!currentFile!!.exists()) {
                    val callback = playCallback
                    callback?.onStatus(1003, bean)
                    if (playQueue.size > 0) {
                        playQueue.removeAt(0)
                        playNextMessage()
                    }
                } else {
                    // AnimView plays the MP4, and onVideoComplete then removes this message and
                    // moves on.
                    currentFile?.let { animView.startPlay(it) }
                }
            }
        }
    }

    override fun onVideoDestroy() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoStart() {
        LogUtil.log("播放完成3")

    }

    /**
     * Every AnimView completion drops the head of both queues, where present, and starts the next
     * message and the next decoration.
     */
    override fun onVideoComplete() {
        LogUtil.log("播放完成5")
        animView.stopPlay()
        val playQueue = messageQueue
        if (playQueue.size > 0) {
            playQueue.removeAt(0)
            playNextMessage()
        } else {
            LogUtil.log("数据为空")
        }
        val decorationQueue = decorationQueue
        if (decorationQueue.size > 0) {
            decorationQueue.removeAt(0)
            playNextDecoration()
        } else {
            LogUtil.log("数据为空")
        }
    }

    /**
     * Only logs the error type and message.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogUtil.log("播放失败" + errorType + "|" + errorMsg)
    }

    /**
     * Accepts every config, so playback goes ahead.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    companion object {
        /**
         * 生成 MD5 散列码
         * @param path 需要进行散列计算的内容
         */
        @JvmStatic
        fun md5(path: String): String? {
            val stringBuilder = StringBuilder()
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(path.toByteArray(StandardCharsets.UTF_8))
                val digest = messageDigest.digest()
                for (b in digest) {
                    // %02x on a Byte prints its unsigned value, so -1 becomes "ff", and the 16
                    // digest bytes give 32 lowercase hex characters.
                    stringBuilder.append(String.format("%02x", b))
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }
    }
}
