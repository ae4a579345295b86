/*
 * Runs the voice-room screen. It builds a hand-made view binding, reads the room's intent extras,
 * shows an 8-seat grid, chat and gift lists, and sends each user-card, menu and order-panel action
 * by type string to RoomPresenter or LantaRenController. createContentView must assign binding
 * before init, initListeners or any other method that touches binding. init runs initView and then
 * initData. seatList is the same list object as the controller's seatList, so a seat change made
 * through either is seen by both. uiHandler holds the delayed work: the one-time owner hook,
 * hiding the effect overlay and gift expiry checks.
 */
package com.mitezo.ui.activity.room

import com.mitezo.R
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity
import com.tencent.liteav.trtcvoiceroom.ui.widget.AudioEffectPanel
import com.tencent.liteav.trtcvoiceroom.ui.widget.ConfirmDialogFragment
import com.tencent.liteav.trtcvoiceroom.ui.widget.InputTextMsgDialog
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qgame.animplayer.AnimPlayer
import com.tencent.qgame.animplayer.AnimView
import com.mitezo.RoomService
import com.mitezo.base.AppSingleton
import com.mitezo.base.BaseActivity
import com.mitezo.databinding.ActivityMainTrtcvoiceroomBinding
import com.mitezo.mvp.model.RoomSettingBean
import com.mitezo.mvp.model.UserInfoEntity
import com.mitezo.mvp.model.room.BaseMessageBean
import com.mitezo.mvp.model.room.MessageBaseBean
import com.mitezo.mvp.model.room.RoomUserBean
import com.mitezo.mvp.model.room.LantaRenSeatEntity
import com.mitezo.mvp.present.RoomPresenter
import com.mitezo.ui.activity.BrowserActivity
import com.mitezo.ui.activity.ChatActivity
import com.mitezo.ui.activity.UserHomePageActivity
import com.mitezo.ui.activity.mall.MallCallbackDispatcher
import com.mitezo.ui.adapter.room.RoomChatAdapter
import com.mitezo.ui.adapter.room.RoomItemGiftAdapter
import com.mitezo.ui.adapter.room.RoomUserItemAdapter
import com.mitezo.ui.dialog.BaseDialog
import com.mitezo.ui.dialog.ConfirmDialog
import com.mitezo.ui.dialog.RoomGiftRankDialog
import com.mitezo.ui.dialog.RoomMessageDialog
import com.mitezo.ui.dialog.RoomPasswordDialog
import com.mitezo.ui.dialog.TrtcUserDialog
import com.mitezo.util.SpacesItemDecoration
import com.mitezo.widget.EditPopupDialog
import com.mitezo.widget.RewardView
import de.hdodenhof.circleimageview.CircleImageView
import contract.RoomActivityView
import app.dialog.GiftDialog
import app.dialog.RoomAdminDialog
import app.room.dialog.AnonymityDialog
import app.room.dialog.MicQueueDialog
import app.room.dialog.RedPacketCreateDialog
import app.room.dialog.RewardDialog
import app.room.dialog.RedPacketDialog
import app.room.dialog.RoomManageDialog
import app.room.dialog2.RoomUserListDialog
import app.popup3.BackgroundPopup
import app.popup3.RoomBackgroundPopup
import app.room.gift.GiftAnimPlayer
import app.lantaren.RoomSeatCallback
import app.lantaren.AnchorInfoCallback
import app.lantaren.LantaRenController
import app.chat.support.AesUrlEncoder
import app.chat.support.AnimSequencePlayer
import support.ImageLoader2
import app.chat.support.LogUtil
import app.chat.support.LoginChecker
import app.chat.support.ResultCallback
import ia.Tracker
import config.AppConfig
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Random
import com.blankj.utilcode.util.SizeUtils

/**
 * Open base screen: subclasses fill in the empty hooks (playGiftAnimation, onSeatsReady,
 * onSeatEntityLoaded, onSeatUpdated), and many RoomActivityView callbacks are empty here.
 */
open class VoiceAnchorActivity : BaseActivity(), RoomActivityView {
    @JvmField var userCount = 0
    /**
     * Guards uiHandler message 1, so onSeatEntityLoaded runs only for the first owner entity this
     * activity receives. Later owner loads still refresh the header.
     */
    var firstSeatLoaded = false
    /**
     * initData and nearly every dialogListener action dereference this with !!, so it must be set
     * before initData runs and before any dialog reports back.
     */
    @JvmField var presenter: RoomPresenter? = null
    /**
     * Reused across showUserCard calls. The userChat, focus and userMessage actions dismiss it
     * with !!, so they assume a card has been shown before.
     */
    @JvmField var userCardDialog: TrtcUserDialog? = null
    /**
     * Replaced by a fresh dialog on every showMicMenu call, after the previous one is dismissed.
     */
    @JvmField var micMenuDialog: RoomAdminDialog? = null
    @JvmField var userListDialog: RoomUserListDialog? = null
    @JvmField var giftRankDialog: RoomGiftRankDialog? = null
    /**
     * Created in initView. showInputDialog dereferences it and its window with !!, so input cannot
     * be shown before initView.
     */
    var inputMsgDialog: InputTextMsgDialog? = null
    var roomMessageDialog: RoomMessageDialog? = null
    @JvmField var confirmDialog: ConfirmDialog? = null
    @JvmField var micQueueDialog: MicQueueDialog? = null
    @JvmField var rewardDialog: RewardDialog? = null
    @JvmField var roomManageDialog: RoomManageDialog? = null
    @JvmField var redPacketDialog: RedPacketDialog? = null
    @JvmField var giftDialog: GiftDialog? = null
    @JvmField var roomBackgroundPopup: RoomBackgroundPopup? = null
    @JvmField var roomSetting: RoomSettingBean? = null
    @JvmField var savedRoomSetting: RoomSettingBean? = null
    @JvmField var confirmFragment: ConfirmDialogFragment? = null
    /**
     * onDestroy stops this player and empties its queue when it is set.
     */
    @JvmField var animSequencePlayer: AnimSequencePlayer? = null
    /**
     * Reused for room users whose mysteriousManStatus is "2"; each showing swaps in the new user.
     */
    var mysteriousDialog: AnonymityDialog? = null

    lateinit var binding: ActivityMainTrtcvoiceroomBinding

    /**
     * This field and those below through roomRequest are filled from intent extras in init; a
     * missing extra leaves roomId and roomQuality at 0 and roomRequest at true.
     */
    @JvmField var roomName: String? = null
    @JvmField var roomUrl: String? = null
    @JvmField var roomKey: String? = null
    @JvmField var roomUserId: String? = null
    @JvmField var ownerUserId: String? = null
    @JvmField var roomId = 0
    @JvmField var roomQuality = 0
    @JvmField var roomRequest = false
    @JvmField var userAdapter: RoomUserItemAdapter? = null
    /**
     * Backing list handed to RoomChatAdapter in initView.
     */
    @JvmField var chatList: ArrayList<MessageBaseBean>? = null
    @JvmField var messageList: ArrayList<Any>? = null
    @JvmField var chatAdapter: RoomChatAdapter? = null
    var tracker: Tracker? = null
    @JvmField var giftAdapter: RoomItemGiftAdapter? = null
    @JvmField var audioEffectPanel: AudioEffectPanel? = null
    @JvmField var giftAnimHelper: GiftAnimPlayer? = null
    @JvmField var popupHelper: BackgroundPopup? = null
    @JvmField var bubbleWidget: EditPopupDialog? = null
    @JvmField var animUrl: String? = null
    @JvmField var giftUrl: String? = null
    @JvmField var bossUserId: String? = null
    /**
     * Created in initView. The userGift action clears it and puts in the single seat the gift is
     * meant for, then loads gift types.
     */
    @JvmField var selectedSeats: ArrayList<LantaRenSeatEntity>? = null
    @JvmField val cacheMap = ArrayMap<Any?, Any?>()
    /**
     * Replaced in onRoomOwnerLoaded. The anonymity, focus and userGift actions read it, and focus
     * compares its userId with the card's target.
     */
    @JvmField var seatEntity: LantaRenSeatEntity? = LantaRenSeatEntity() // 房主信息
    @JvmField val messageCache = ArrayList<Any>()
    @JvmField val avatarList = ArrayList<com.mitezo.mvp.model.room.IconBean>()
    /**
     * Toggled by the "tx" action; when it is false the effect-off overlay is shown and queued
     * effects are dropped.
     */
    @JvmField var giftEffectEnabled = true // 特效播放开关

    companion object {
        const val UNUSED_ZERO = 0

        @JvmStatic
        fun loadUserInfo(userId: String?) {
            // Rebuilds the controller's shared extraList so it holds exactly this one id, even a
            // null one, and then asks the IM SDK for that user's full profile. AnchorInfoCallback
            // receives the answer together with the controller.
            val controller = LantaRenController.getInstance()
            val ids = arrayOf(userId)
            // extraList lives on the singleton controller, so it is created on first use and then
            // reused.
            if (controller.extraList == null) {
                controller.extraList = ArrayList<String>()
            }
            // Cleared before filling so that ids from an earlier request are not sent again.
            controller.extraList.clear()
            controller.extraList.addAll(Arrays.asList(*ids))
            V2TIMManager.getInstance().getUsersInfo(controller.extraList as List<String>, AnchorInfoCallback(controller) as com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMUserFullInfo>>)
        }

        @JvmStatic
        fun showConfirmAction(activity: VoiceAnchorActivity, type: String?, message: String?, status: Boolean?, target: String?) {
            // Shared path for the ban, Admin and Black choices. The title and the button words are
            // fixed and only the message changes; the callback is built from the activity, action
            // type, target id and status.
            activity.showConfirmDialog(
                "温馨提示", message, "取消", "确定",
                com.tencent.liteav.trtcvoiceroom.model.impl.i_2(activity, type, target, status) as ResultCallback<Boolean>
            )
        }
    }

    /**
     * Holder that gives the kick and room-message callbacks a reference to this activity.
     */
    class ConfirmHost(@JvmField val activity: VoiceAnchorActivity)

    /**
     * Set as listener7 on each RoomAdminDialog created in showMicMenu.
     */
    class AdminDialogHostListener(@JvmField val activity: VoiceAnchorActivity) : RoomAdminDialog.AdminDialogCallback

    /**
     * Wrapped with code 3 in a MallCallbackDispatcher for the roomgc message dialog.
     */
    class UploadCallback(@JvmField val outerActivity: VoiceAnchorActivity)

    /**
     * Created with the no-argument Handler constructor while the activity is built, so it uses the
     * looper of the thread building the activity. What 1 runs the owner hook once, what 2 hides
     * the effect-off overlay and what 3 checks whether a gift row has expired. onDestroy removes
     * every pending message and callback.
     */
    @SuppressLint("HandlerLeak")
    @JvmField val uiHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Sent by onRoomOwnerLoaded with the entity under "roomEntity"; later copies are
                // ignored once the flag is set.
                1 -> if (!firstSeatLoaded) {
                    onSeatEntityLoaded(msg.data.getSerializable("roomEntity") as LantaRenSeatEntity?)
                    firstSeatLoaded = true
                }

                2 -> binding.flEffectOff.visibility = View.GONE

                // The gift row's bean travels under "bean", and its time is compared with the
                // current clock.
                3 -> {
                    val bean = msg.data.getSerializable("bean") as BaseMessageBean
                    val giftTime = bean.time
                    // If the time is still ahead, the row stays and a check is scheduled 6000 ms
                    // later. For example, time = now + 4000 is positive and is deferred, while
                    // time = now − 1 removes the row at once.
                    if (giftTime - System.currentTimeMillis() > 0L) {
                        Handler().postDelayed(
                            androidx.constraintlayout.motion.widget.a_2(10, this@VoiceAnchorActivity, bean), 6000L
                        )
                    } else {
                        giftAdapter!!.remove(bean)
                    }
                    // Runs on both paths, so the gift list hides as soon as its last row is gone.
                    if (giftAdapter!!.data.size <= 0) {
                        binding.rvGift.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Starts as an empty list with room for 8 and is replaced in initData by the controller's
     * list. Index i holds seat number i + 1.
     */
    @JvmField var seatList: ArrayList<LantaRenSeatEntity>? = ArrayList(8)

    /**
     * Picks the cached file format by status: 1001 and 1002 use <giftId>.svga and 1003 uses
     * <giftId>.mp4, both in the app's external Downloads directory. Only the mp4 path passes a
     * completion callback. Other statuses and the remaining methods do nothing here.
     */
    @JvmField val giftListener: ResultCallback<Any?> = object : ResultCallback<Any?> {
        override fun onStatus(status: Int, data: Serializable?) {
            val bean = data as BaseMessageBean?
            when (status) {
                // For giftId 57 the file is the Downloads directory plus "/57.svga".
                // playGiftAnimation is empty here, so the playing happens in subclasses.
                1001, 1002 -> playGiftAnimation(
                    bean!!.animationUrl, File(
                        AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + bean.giftId + ".svga"
                    ), null
                )

                1003 -> playGiftAnimation(
                    bean!!.animationUrl, File(
                        AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + bean.giftId + ".mp4"
                    ), androidx.camera.camera2.interop.e(9, this, bean)
                )
            }
        }

        override fun onMessage(message: String?) {}

        override fun onComplete() {}

        override fun onError(code: Int, message: String) {}

        override fun onNext(o: Any?) {
            val msgBean = o as BaseMessageBean?
        }
    }

    /**
     * Central dispatcher for every room dialog. onResult handles role and seat changes that carry
     * a status, and onSubmit handles one-shot actions keyed by type. An unknown type is ignored in
     * both.
     */
    @JvmField val dialogListener: BaseDialog.ResultListener = object : BaseDialog.ResultListener {
        override fun onResult(type: String, data: Any?, status: Boolean?) {
            // Shared by the "ban" and "ben_on_off" branches.
            val banConfirmText = "禁言后该用户不能在此房间发言，确定要禁言吗？"
            when (type) {
                "status" -> {
                    // The flag is inverted on the way out: status false sends 1 and status true
                    // sends 0.
                    val roomIdText = "" + roomId
                    val userId = (data as RoomUserBean).userId
                    presenter!!.updateCompanyStatus(if (!status!!) 1 else 0, roomIdText, userId)
                }

                "ban" -> showConfirmAction(
                    this@VoiceAnchorActivity, type,
                    if (!status!!) "确定要取消禁言吗？" else banConfirmText, status, data!!.toString()
                )

                "live" -> {
                    val bean = data as RoomUserBean
                    // Seating: the scan takes the first seat whose userId is null or empty. Index
                    // 0 saves the user through queryUserInfoAndSave(5, …). The room owner invites
                    // with the zero-based index, and anyone else sends sendMicrophoneStatus with i
                    // + 1. For example, seats 0 and 1 taken and 2 free gives invitation(2, …) or
                    // sendMicrophoneStatus(3, …).
                    if (status!!) {
                        var i = 0
                        while (i < seatList!!.size) {
                            if (seatList!![i].userId != null && seatList!![i].userId != "") {
                                i++
                                continue
                            }
                            if (i == 0) {
                                presenter!!.queryUserInfoAndSave(5, bean.userId, bean)
                            } else if (UserInfoEntity.getInstance().isRoom) {
                                LantaRenController.getInstance().sendPickSeatInvitation(i, bean.userId)
                            } else {
                                LantaRenController.getInstance().sendMicrophoneStatus(i + 1, true, bean)
                            }
                            // Returns after the first free seat, so a single request fills at most
                            // one seat.
                            return
                        }
                        // Reached only when every seat in seatList already has a user.
                        ToastUtil.toastShortMessage("没有空闲的麦位了")
                    } else {
                        // Unseating: a user removing themself leaves through the controller's own
                        // seatIndex instead of searching seatList.
                        if (bean.userId!! == UserInfoEntity.getInstance().userId) {
                            val controller = LantaRenController.getInstance()
                            val seatIndex = controller.seatIndex
                            controller.lantaRen.leaveSeat(RoomSeatCallback(controller, seatIndex, 0))
                            return
                        }
                        // Acts on the first seat holding the target. The owner kicks seat i + 1,
                        // and others send a false microphone status. With no matching seat nothing
                        // happens.
                        for (i in 0 until seatList!!.size) {
                            if (seatList!![i].userId != null && seatList!![i].userId == bean.userId) {
                                if (UserInfoEntity.getInstance().isRoom) {
                                    LantaRenController.getInstance().lantaRen.kickSeat(i + 1, null)
                                } else {
                                    LantaRenController.getInstance().sendMicrophoneStatus(i + 1, false, bean)
                                }
                                return
                            }
                        }
                    }
                }

                "Admin" -> showConfirmAction(
                    this@VoiceAnchorActivity, type,
                    if (status!!) "确定要设置管理员么？" else "确定要取消管理员么?", status, data!!.toString()
                )

                "Black" -> showConfirmAction(
                    this@VoiceAnchorActivity, type,
                    if (status!!) "拉黑后该用户不能再次进入该房间，确定要拉黑吗？" else "确定要取消拉黑吗？",
                    status, data!!.toString()
                )

                "ben_on_off" -> {
                    // Sent as an ordinary "ban" confirmation, with the target taken as a String.
                    val enabled: Boolean = status!!
                    showConfirmAction(
                        this@VoiceAnchorActivity,
                        "ban",
                        if (!enabled) "确定要取消禁言吗？" else banConfirmText,
                        enabled,
                        data as String?
                    )
                }
            }
        }

        // data depends on type: a String id, a RoomUserBean, a ChatInfo, a seat entity, a Boolean
        // or a Map. Each branch casts it to the kind it expects.
        override fun onSubmit(data: Any?, type: String) {
            when (type) {
                "anonymity" -> { // 神秘人
                    // The room owner is refused outright. Anyone else is refused if they sit in
                    // the anchor seat or any seat of seatList.
                    if (UserInfoEntity.getInstance().isRoom) {
                        ToastUtils.showShort("房主不能开启神秘人模式哦！")
                    } else {
                        val anchorSeat = seatEntity
                        // If the anchor seat is empty or has no user id, only the anchor seat
                        // check is skipped.
                        run {
                            if (anchorSeat != null && anchorSeat.userId != null && UserInfoEntity.getInstance().userId == anchorSeat.userId) {
                                ToastUtils.showShort("您已在麦位上，无法开启神秘人状态！")
                                return
                            }
                            if (seatList == null) {
                                return
                            }
                            for (i in 0 until seatList!!.size) {
                                if (seatList!![i].userId != null) {
                                    if (UserInfoEntity.getInstance().userId == "" + seatList!![i].userId) {
                                        ToastUtils.showShort("您已在麦位上，无法开启神秘人状态！")
                                        return
                                    }
                                }
                            }
                            // Reached only when the current user holds no seat at all.
                            presenter!!.loadGodModeStatus()
                        }
                    }
                }

                "at_anonymity" -> {  // @神秘人
                    showInputMsgDialog()
                    inputMsgDialog?.setText(data!!.toString())
                }

                "accompany" -> {
                    // The token and the room id are encrypted separately and sent as the data and
                    // rid query parameters with isOwner=false. The debug flag picks the test host.
                    val encodedToken = AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().token)
                    val encodedRoomId = AesUrlEncoder.encrypt("" + roomId)
                    val builder = StringBuilder()
                    builder.append(
                        if (AppSingleton.getInstance().isDebug)
                            "https://mtest.voiceapp.example/#/pages/activity/accompanyList/accompanyList"
                        else
                            "https://m.voiceapp.example/#/pages/activity/accompanyList/accompanyList"
                    ).append("?data=").append(encodedToken).append("&rid=")
                    BrowserActivity.start(
                        this@VoiceAnchorActivity,
                        builder.append(encodedRoomId).append("&isOwner=false").toString(), "NULL"
                    )
                }

                "arrage" -> presenter!!.loadQueue(roomId)

                "background" -> {
                    // Both ids come from UserInfoEntity, not from this activity's roomId.
                    presenter!!.loadRoomBackground(
                        "" + UserInfoEntity.getInstance().roomId,
                        "" + UserInfoEntity.getInstance().userId
                    )
                }

                "queryUnread" -> {
                    presenter!!.queryUnreadOpg()
                }

                "reward" -> presenter!!.queryReward()

                "roomgc" -> {
                    // The message dialog is made once. Later opens only reset its text to roomUrl,
                    // and both listeners are set again on every open.
                    val dialog = roomMessageDialog
                    if (dialog != null) {
                        dialog.initialText = roomUrl
                    } else {
                        roomMessageDialog = RoomMessageDialog(this@VoiceAnchorActivity, roomUrl, this@VoiceAnchorActivity)
                    }
                    val messageDialog = roomMessageDialog!!
                    messageDialog.listener3 = MallCallbackDispatcher(UploadCallback(this@VoiceAnchorActivity), 3)
                    messageDialog.listener = ConfirmDialogListener(ConfirmHost(this@VoiceAnchorActivity))
                    messageDialog.show()
                }

                "orderOfGoods" -> {
                    // Access to orders: the anchor, the user on the controller's first seat, or a
                    // super admin. Everyone else gets a toast.
                    if (LantaRenController.getInstance().isAnchor) {
                        presenter!!.queryOrderOfGoods(UserInfoEntity.getInstance().roomId)
                        return
                    }
                    val userId = UserInfoEntity.getInstance().userId
                    val controller = LantaRenController.getInstance()
                    var seatUserId: String? = null
                    // A missing or empty seat list, or a null first entry, leaves seatUserId null,
                    // so the seat check fails.
                    if (controller.seatList != null && controller.seatList.size > 0) {
                        val entity = controller.seatList[0] as LantaRenSeatEntity?
                        if (entity != null) {
                            seatUserId = entity.userId
                        }
                    }
                    if (userId == seatUserId) {
                        presenter!!.queryOrderOfGoods(UserInfoEntity.getInstance().roomId)
                        return
                    }
                    if (UserInfoEntity.getInstance().superAdmin) {
                        presenter!!.queryOrderOfGoods(UserInfoEntity.getInstance().roomId)
                        return
                    }
                    ToastUtils.showShort("你没有权限查看哦~")
                }

                "close_message" -> { // 关闭消息
                    // Same host test as isRoomHost: the owner id or the user on the adapter's
                    // first seat. Other users are ignored without any message.
                    if (UserInfoEntity.getInstance().userId == "" + ownerUserId) {
                        presenter!!.setRoomPublicSwitch(UserInfoEntity.getInstance().roomId)
                    } else {
                        val adapter = userAdapter
                        if (adapter != null && adapter.getItem(0) != null && adapter.getItem(0).userId != null
                            && UserInfoEntity.getInstance().userId == "" + adapter.getItem(0).userId
                        ) {
                            presenter!!.setRoomPublicSwitch(UserInfoEntity.getInstance().roomId)
                        }
                    }
                }

                "opg_refresh" -> {
                    presenter!!.queryOrderOfGoods(UserInfoEntity.getInstance().roomId)
                }

                "opg_create" -> {
                    // The create dialog reports back into this same listener.
                    val redPacketCreateDialog = RedPacketCreateDialog(this@VoiceAnchorActivity)
                    redPacketCreateDialog.listener = this
                    redPacketCreateDialog.show()
                }

                "userChat" -> { // 用户聊天
                    // The card dialog must exist, since it is closed before the chat opens.
                    userCardDialog!!.dismiss()
                    ChatActivity.start2(this@VoiceAnchorActivity, data as ChatInfo?)
                }

                "userGift" -> { // 用户礼物
                    // The null check is on seatEntity, but the seat stored as the gift target is
                    // the one passed in data.
                    if (seatEntity != null) {
                        selectedSeats!!.clear()
                        selectedSeats!!.add(data as LantaRenSeatEntity)
                        presenter!!.loadGiftTypesAndBalance()
                    }
                }

                "constraint" -> {
                    // data's text is passed as the mode query.
                    presenter!!.queryRoomMode(data!!.toString())
                }

                "roomLock" -> {
                    // Only the room owner can lock. A lock value of "2" goes to createPrivateRoom,
                    // and any other value, null included, asks for a password first.
                    if (UserInfoEntity.getInstance().isRoom) {
                        if (UserInfoEntity.getInstance().isRoomLock != null && UserInfoEntity.getInstance().isRoomLock == "2") {
                            presenter!!.createPrivateRoom()
                        } else {
                            val roomPasswordDialog = RoomPasswordDialog(this@VoiceAnchorActivity, 1)
                            // The dialog submits (1, password), as to all its callers: the password locks the room.
                            roomPasswordDialog.listener = object : BaseDialog.ResultListener {
                                override fun onResult(type: String, data: Any?, status: Boolean?) {}
                                override fun onSubmit(data: Any?, password: String) = presenter!!.lockRoom(password)
                                override fun onCancel() {}
                            }
                            roomPasswordDialog.show()
                        }
                    }
                }

                "gc" -> showMicMenu(1)

                "tx" -> {
                    // The animation player is made lazily with uiHandler and giftListener. data
                    // must be a Boolean. Turning effects off stops both animation views, empties
                    // the message and decoration queues and clears the playing flag.
                    val handler = uiHandler
                    if (giftAnimHelper == null) {
                        giftAnimHelper = GiftAnimPlayer(this@VoiceAnchorActivity, handler, giftListener)
                    }
                    giftEffectEnabled = data as Boolean
                    val helper = giftAnimHelper!!
                    if (!giftEffectEnabled) {
                        helper.svgaView.stopAnimation()
                        helper.messageQueue.clear()
                        helper.decorationQueue.clear()
                        helper.animView.stopPlay()
                        helper.playing = false
                    }
                    binding.flEffectOff.visibility = if (!giftEffectEnabled) View.VISIBLE else View.GONE
                }

                "yx" -> {
                    // The panel is normally made in initData; it is only rebuilt here if it is
                    // missing.
                    if (audioEffectPanel == null) {
                        audioEffectPanel = AudioEffectPanel(this@VoiceAnchorActivity)
                    }
                    audioEffectPanel!!.show()
                }

                "black" -> showMicMenu(3)

                "bin" -> showMicMenu(2)

                "kick" -> showConfirmDialog(
                    "温馨提示",
                    "踢出房间后该用户10分钟内不能进入此房间，确定要将他踢出房间吗？",
                    "取消",
                    "确定",
                    DialogConfirmCallback(ConfirmHost(this@VoiceAnchorActivity), data)
                )

                "apply_hall" -> {
                    // Only authenticated users reach the apply-status query.
                    if (UserInfoEntity.getInstance().isAuthentication) {
                        presenter!!.getApplyStatus("" + roomId)
                    } else {
                        ToastUtil.toastShortMessage("请先实名认证才能申请加厅哦！")
                    }
                }

                "focus" -> {
                    // The card dialog must have been shown, and a null data or seatEntity throws.
                    userCardDialog!!.dismiss()
                    // A target equal to the anchor seat's user is followed through queryAndUpdateFollow,
                    // and anyone else through loadOtherUserFollow.
                    if (data!!.toString() == seatEntity!!.userId) {
                        presenter!!.queryAndUpdateFollow(
                            data.toString()
                        )
                    } else {
                        presenter!!.loadOtherUserFollow(
                            data.toString()
                        )
                    }
                }

                "glory" -> {
                    // Same pattern as accompany: the test host in debug, an encrypted token, and
                    // the room id as an encrypted roomId parameter.
                    val url = if (AppSingleton.getInstance().isDebug)
                        "https://mtest.voiceapp.example/#/pages/activity/roomHonorList/roomHonorList"
                    else
                        "https://m.voiceapp.example/#/pages/activity/roomHonorList/roomHonorList"
                    BrowserActivity.start(
                        this@VoiceAnchorActivity,
                        url + "?data=" + AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().token)
                                + "&roomId=" + AesUrlEncoder.encrypt("" + roomId), "NULL"
                    )
                }

                "ban_message" -> { // 全员禁言
                    // Same host test as close_message; users who are not hosts are ignored without
                    // any message.
                    if (UserInfoEntity.getInstance().userId == "" + ownerUserId) {
                        presenter!!.togglePublicForbidMsg("" + UserInfoEntity.getInstance().roomId)
                    } else {
                        val adapter = userAdapter
                        if (adapter != null && adapter.getItem(0) != null && adapter.getItem(0).userId != null
                            && UserInfoEntity.getInstance().userId == "" + adapter.getItem(0).userId
                        ) {
                            presenter!!.togglePublicForbidMsg("" + UserInfoEntity.getInstance().roomId)
                        }
                    }
                }

                "userClick" -> { // @
                    // Opens input only if the ban rule in showInputMsgDialog allows it; the target
                    // text is then placed in the field.
                    showInputMsgDialog()
                    inputMsgDialog?.setText(data!!.toString())
                }

                "setUnread" -> {
                    presenter!!.subscribeUnread()
                }

                "userMessage" -> { // 用户资料
                    // data's text is the user id handed to the home page together with 0.
                    userCardDialog!!.dismiss()
                    UserHomePageActivity.start(this@VoiceAnchorActivity, data!!.toString(), 0)
                }

                "opgCreate" -> {
                    // Only a Map is accepted and cast unchecked to string keys. Anything else is
                    // only logged.
                    if (data is Map<*, *>) {
                        presenter!!.createOrder(data as Map<String, Any>)
                    } else {
                        LogUtil.debug("创建房间数据为空")
                    }
                }
            }
        }

        override fun onCancel() {}
    }

    /**
     * Displayed head count. setUserCount sets it, and the increase and decrease methods step it by
     * one.
     */
    var onlineCount = 0 // 人数

    /**
     * Empty hook; giftListener routes each downloaded animation file here.
     */
    open fun playGiftAnimation(url: String?, file: File?, callback: androidx.camera.camera2.interop.e?) {}

    @SuppressLint("SetTextI18n")
    override fun onRoomOwnerLoaded(entity: LantaRenSeatEntity?) {
        // A null entity is only logged. Otherwise the header shows the owner's avatar, name, heat
        // and mute icon, and ownerUserId is recorded for isRoomHost.
        if (entity == null) {
            LogUtil.info("没有获取到房主的entity")
            return
        }
        LogUtil.info("房主" + entity.toString())
        ImageLoader2.loadAvatar(this, entity.userAvatar, binding.headAvatar, R.drawable.drawable_03ec)
        binding.tvAnchorName.text = entity.userName
        val heatView = binding.tvAnchorHeat
        com.shuyu.gsyvideoplayer.video.a_2.k(StringBuilder(), entity.sum, "", heatView)
        binding.ivMute.visibility = if (entity.isUserMute) View.VISIBLE else View.GONE
        ownerUserId = entity.userId
        // Only the anchor's mic button follows the owner's mute flag: muted means not selected.
        if (LantaRenController.getInstance().isAnchor) {
            setMicState(!entity.isUserMute)
        }
        seatEntity = entity
        // Posted rather than called directly, so onSeatEntityLoaded runs later on the handler and
        // only for the first entity.
        val message = Message()
        val data = message.data
        message.what = 1
        data.putSerializable("roomEntity", entity)
        uiHandler.sendMessage(message)
    }

    open fun onSeatsReady() {}

    open fun onSeatEntityLoaded(seatEntity: LantaRenSeatEntity?) {}

    override fun onRoomStateChanged() {}

    // 当前用户是否为房主或一号麦位上的用户
    fun isRoomHost(): Boolean {
        // Host means the room owner by ownerUserId, or the user on the adapter's first seat.
        // Either id is compared as text with the current user's id.
        LogUtil.debug("哪个是空的" + UserInfoEntity.getInstance().userId + "还是这个" + ownerUserId)
        if (UserInfoEntity.getInstance().userId == "" + ownerUserId) {
            return true
        }
        val adapter = userAdapter
        if (adapter != null && adapter.getItem(0) != null && adapter.getItem(0).userId != null
            && UserInfoEntity.getInstance().userId == "" + adapter.getItem(0).userId
        ) {
            return true
        }
        return false
    }

    fun setUserCount(count: Int) {
        // Stores the count first, so later increase and decrease calls step from it.
        val countView = binding.tvRoomUserCount
        val builder = StringBuilder()
        onlineCount = count
        com.shuyu.gsyvideoplayer.video.a_2.k(builder, count, "人", countView)
    }

    open fun showUserCard(bean: RoomUserBean) {
        // Sets bean.index to the 1-based seat number of the first seat holding this user. An
        // unseated user keeps whatever index the bean already had.
        var i = 0
        while (i < seatList!!.size) {
            if (seatList!![i] != null && !TextUtils.isEmpty(seatList!![i].userId)
                && seatList!![i].userId == bean.userId
            ) {
                bean.index = i + 1
                break
            }
            i++
        }
        val mysteriousManStatus = bean.mysteriousManStatus
        val listener = dialogListener
        // mysteriousManStatus "2" gets the anonymity dialog; every other value, null included,
        // gets the normal card.
        if (mysteriousManStatus != null && mysteriousManStatus == "2") {
            // 神秘人单独显示
            val dialog = mysteriousDialog
            if (dialog == null) {
                mysteriousDialog = AnonymityDialog(this, bean)
            } else {
                dialog.roomUser = bean
            }
            val anonymityDialog = mysteriousDialog!!
            anonymityDialog.listener = listener
            anonymityDialog.show()
        } else {
            val dialog = userCardDialog
            if (dialog == null) {
                // The card gets the first seat's user id as viewerId, so userAdapter and its first
                // item must exist.
                userCardDialog = TrtcUserDialog(this, bean, userAdapter!!.getItem(0).userId)
            } else {
                // A card already open is closed before it is reused for the new user.
                if (dialog.isShowing) {
                    userCardDialog!!.dismiss()
                }
                val cardDialog = userCardDialog!!
                val ownerId = userAdapter!!.getItem(0).userId
                cardDialog.roomUser = bean
                cardDialog.viewerId = ownerId
            }
            val cardDialog = userCardDialog!!
            cardDialog.listener = listener
            cardDialog.show()
        }
    }

    open fun onSeatUpdated() {}

    /**
     * One ConfirmDialog is shared by every confirmation. Each call replaces its texts and
     * listener, so only the latest callback ever fires.
     */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        cancelWord: String?,
        confirmWord: String?,
        callback: ResultCallback<Boolean>?
    ) {
        // The first call builds the dialog, and later calls reuse it with new texts.
        val dialog = confirmDialog
        if (dialog == null) {
            confirmDialog = ConfirmDialog(
                this, title, message, cancelWord,
                confirmWord
            )
        } else {
            if (dialog.isShowing) confirmDialog!!.dismiss()
            val messageDialog = confirmDialog!!
            messageDialog.title = title
            messageDialog.message = message
            messageDialog.cancelText = cancelWord
            messageDialog.confirmText = confirmWord
        }
        // Confirm sends onNext(true) and cancel sends onNext(false); both close the dialog. A null
        // callback only closes it.
        confirmDialog!!.listener = object : BaseDialog.ResultListener {
            override fun onResult(type: String, data: Any?, status: Boolean?) {
            }

            override fun onSubmit(data: Any?, type: String) {
                if (callback != null) callback.onNext(true)
                confirmDialog!!.dismiss()
            }

            override fun onCancel() {
                if (callback != null) callback.onNext(false)
                confirmDialog!!.dismiss()
            }
        }
        // Not shown while finishing, since a dialog cannot be shown for a finishing activity.
        if (!isFinishing) {
            confirmDialog!!.show()
        }
    }

    override fun onMessageReceived(message: BaseMessageBean?) {}

    override fun onRoomDismissed() {}

    fun decreaseUserCount() {
        // Stops at 0. Otherwise it decrements before display, so 3 shows as 2.
        if (onlineCount == 0) return
        val countView = binding.tvRoomUserCount
        com.shuyu.gsyvideoplayer.video.a_2.k(StringBuilder(), --onlineCount, "人", countView)
    }

    fun showMicMenu(menuOpType: Int?) {
        // menuOpType 1 comes from "gc", 2 from "bin" and 3 from "black". It must not be null.
        val dialog = micMenuDialog
        dialog?.dismiss()
        val adminDialog = RoomAdminDialog(this, menuOpType!!)
        micMenuDialog = adminDialog
        adminDialog.listener7 = AdminDialogHostListener(this)
        adminDialog.show()
    }

    fun setMicState(state: Boolean) {
        // Selected and activated always move together for the mic button.
        binding.btnToggleMic.isSelected = state
        binding.btnToggleMic.isActivated = state
    }

    override fun onSeatCountChanged(count: Int) {}

    @SuppressLint("NotifyDataSetChanged")
    fun postChatMessage(bean: MessageBaseBean?) {
        // Skipped while finishing; otherwise the message is handed to the UI thread with code 11.
        if (!isFinishing) {
            runOnUiThread(androidx.constraintlayout.motion.widget.a_2(11, this, bean))
        }
    }

    override fun onAudienceChanged() {}

    fun showInputDialog() {
        // Stretches the input dialog to the full display width. Mode 4 is
        // SOFT_INPUT_STATE_VISIBLE, so the keyboard opens with it.
        val defaultDisplay = windowManager.defaultDisplay
        val attributes = inputMsgDialog!!.window!!.attributes
        attributes.width = defaultDisplay.width
        inputMsgDialog!!.window!!.attributes = attributes
        inputMsgDialog!!.window!!.setSoftInputMode(4)
        inputMsgDialog!!.show()
    }

    override fun onRoomExit() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun refreshUserList() {
        // Redraws all seats, since the caller does not say which seat changed.
        val adapter: RecyclerView.Adapter<*>? = userAdapter
        adapter?.notifyDataSetChanged()
    }

    override fun onMemberLeft() {}

    override fun onMemberJoined(member: MemberEntity?) {}

    override fun onMicStateChanged(state: Int) {}

    override fun onKickedOut() {}

    override fun onRoomReady() {}

    override fun onMemberUpdated(member: MemberEntity?) {}

    /**
     * Reads the room extras, then draws edge to edge under a transparent status bar. initView runs
     * before initData, because initData uses the lists and dialogs that initView creates.
     */
    final override fun init() {
        val intent = intent
        intent.getStringExtra("room_user_name")
        roomUserId = intent.getStringExtra("room_user_id")
        roomId = intent.getIntExtra("room_id", 0)
        roomKey = intent.getStringExtra("room_key")
        roomName = intent.getStringExtra("room_name")
        roomUrl = intent.getStringExtra("room_url")
        bossUserId = intent.getStringExtra("boss_user_id")
        roomQuality = intent.getIntExtra("room_quality", 0)
        roomRequest = intent.getBooleanExtra("room_request", true)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        initView()
        initData()
        // From API 26 on, the room service is started as a foreground service; older versions use
        // a plain start.
        val intent2 = Intent(this, RoomService::class.java)  // 开启房间前台服务
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            startForegroundService(intent2)
        } else {
            startService(intent2)
        }
    }

    /**
     * Reuses the controller's seat list when it holds exactly 8 entries. Otherwise it appends 8
     * new seats numbered 1 to 8, where seat 8 has item type 8 and the rest type 1. In both cases
     * the controller becomes the delegate, and this activity shares its list.
     */
    open fun initData() {
        userAdapter = RoomUserItemAdapter()
        val controller = LantaRenController.getInstance()
        val seats: ArrayList<LantaRenSeatEntity>
        if (controller.seatList.size == 8) {
            controller.lantaRen.setDelegate(controller)
            seats = controller.seatList as ArrayList<LantaRenSeatEntity>
        } else {
            // 初始化 8 个麦位，最后一个为特殊类型
            for (i in 1 until 9) {
                val entity = LantaRenSeatEntity()
                controller.tempSeat = entity
                entity.index = i
                if (i == 8) {
                    entity.itemType = 8
                } else {
                    entity.itemType = 1
                }
                controller.seatList.add(controller.tempSeat)
            }
            controller.lantaRen.setDelegate(controller)
            seats = controller.seatList as ArrayList<LantaRenSeatEntity>
        }
        seatList = seats
        userAdapter!!.addData(seats)
        userAdapter!!.addChildClickViewIds(R.id.tv_age, R.id.avatar_iv)
        audioEffectPanel = AudioEffectPanel(this)
        audioEffectPanel!!.setAudioEffectManager(LantaRenController.getInstance().lantaRen.audioEffectManager)
        audioEffectPanel!!.setTRTCLantaRen(LantaRenController.getInstance().lantaRen)
        binding.rvSeat.adapter = userAdapter
        (binding.rvSeat.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        // The bubble effect is requested only when the controller has no entry cached for this
        // room id.
        if (LantaRenController.getInstance().bubbleByRoom.get("" + roomId) != null) {
            System.currentTimeMillis()
        } else {
            presenter!!.setBubbleEffect(roomId)
        }
    }

    /**
     * Links the controller to this context and lays the seats in a 4-column grid, so the 8 seats
     * form two rows. It builds the chat and gift lists and the input dialog, picks a background,
     * runs the subclass hooks and loads the boss's profile.
     */
    open fun initView() {
        val controller = LantaRenController.getInstance()
        LogUtil.debug("房间 获取实例")
        controller.context = this
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.rvSeat.layoutManager = gridLayoutManager
        chatList = ArrayList()
        tracker = Tracker()
        chatAdapter = RoomChatAdapter(chatList, tracker)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = chatAdapter
        chatAdapter!!.addChildClickViewIds(R.id.iv_apply_mic, R.id.avatar_0336, R.id.avatar_0336)
        binding.rvGift.layoutManager = LinearLayoutManager(this)
        val adapter = RoomItemGiftAdapter()
        giftAdapter = adapter
        binding.rvGift.adapter = adapter
        // Lets the gift adapter show its empty view and footer when it has no rows.
        giftAdapter!!.footerWithEmptyEnable = true
        giftAdapter!!.isUseEmpty = true
        (binding.rvGift.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.rvChat.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        giftAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)
        binding.rvChat.addItemDecoration(SpacesItemDecoration(15))
        binding.tvRoomTitle.isSelected = true
        inputMsgDialog = InputTextMsgDialog(this, R.style.style_016a)
        // Sent text goes to the action handler with code 2.
        inputMsgDialog!!.setmOnTextSendListener(VoiceAnchorActionHandler(this, 2))
        val random = Random()
        // nextInt(12) yields 0 to 11, so backgrounds needs at least 12 entries. Only the room
        // owner gets a random one; everyone else gets the fixed drawable.
        val s = LoginChecker.backgrounds[random.nextInt(12)]
        if (UserInfoEntity.getInstance().isRoom) {
            ImageLoader2.loadUrl(this, binding.ivBackground, s)
        } else {
            ImageLoader2.loadDrawable(this, ContextCompat.getDrawable(this, R.mipmap.mipmap_0210), binding.ivBackground)
        }
        // The hooks run only after every adapter and list above exists.
        onSeatsReady()
        onSeatUpdated()
        onRoomReady()
        selectedSeats = ArrayList()
        loadUserInfo(bossUserId)
        UserInfoEntity.getInstance().bossUserId = bossUserId
        // Called with null, so subclasses must accept a null message.
        onMessageReceived(null)
    }

    override fun onMemberRemoved(member: MemberEntity?) {}

    override fun onListLoaded(list: ArrayList<*>?) {}

    /**
     * The exit prompt is made once and dismissed if it is already added, then shown again. Its
     * left button is labelled 最小化 and gets code 0, and the positive button gets code 1.
     */
    override fun onBackPressed() {
        if (confirmFragment == null) {
            confirmFragment = ConfirmDialogFragment()
        }
        if (confirmFragment!!.isAdded) {
            confirmFragment!!.dismiss()
        }
        confirmFragment!!.setMessage("是否退出房间")
        confirmFragment!!.setLeftMessage("最小化")
        confirmFragment!!.setNegativeClickListener(VoiceAnchorActionHandler(this, 0))
        confirmFragment!!.setPositiveClickListener(VoiceAnchorActionHandler(this, 1))
        if (!isFinishing) {
            confirmFragment!!.show(supportFragmentManager, "confirm_fragment")
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending handler work, delayed gift checks included, so nothing reaches the views
        // after destroy.
        uiHandler.removeCallbacksAndMessages(null)
        val player = animSequencePlayer
        if (player != null) {
            val animPlayer: AnimPlayer? = player.animPlayer
            animPlayer?.stopPlay()
            player.queue.clear()
            player.isPlaying = false
            player.isStarted = false
            Log.d("AnimSequencePlayer", "Queue playback stopped and cleared.")
            Log.d("AnimSequencePlayer", "AnimSequencePlayer released.")
        }
    }

    override fun onError(code: Int, message: String?) {}

    override fun onFail(code: Int, message: String?) {}

    override fun onResume() {
        super.onResume()
    }

    override fun onRoomError(errCode: String?, errMsg: String?) {}

    override fun onGiftSent() {}

    fun showCenter(view: View?) {
        // popupHelper must be set before this is called, or the !! throws.
        popupHelper!!.showAt(view, 2, 20)
    }

    fun showInputMsgDialog() {
        // While the room's messages are banned, only a host may open the input dialog; everyone
        // else gets a toast.
        if (UserInfoEntity.getInstance().isRoomMessageBan) {
            if (isRoomHost()) {
                showInputDialog()
            } else {
                ToastUtils.showShort("当前房间暂时无法发言哦！")
            }
        } else {
            showInputDialog()
        }
    }

    // 查找子 view，缺失时抛出与 ViewBinding 相同的异常
    private inline fun <reified T : View> View.child(id: Int): T {
        // Throws the same NullPointerException text that a generated binding uses when a required
        // view is missing.
        return ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(id)
        )
    }

    final override fun createContentView(): View {
        // Inflates with no parent and looks up every required view. Some lookups only check that
        // the view exists, and the rest are passed to the binding constructor in order.
        val view = layoutInflater.inflate(R.layout.activity_main_trtcvoiceroom, null, false)
        val animView = view.child<AnimView>(R.id.anim_view)
        val ivMenu = view.child<ImageView>(R.id.iv_menu)
        val ivTopIcon = view.child<ImageView>(R.id.iv_top_icon)
        val btnToggleMic = view.child<FrameLayout>(R.id.btn_toggle_mic)
        val ivTopDecor = view.child<ImageView>(R.id.iv_top_decor)
        val llTopAction = view.child<LinearLayout>(R.id.ll_top_action)
        val btnClose = view.child<AppCompatImageButton>(R.id.btn_close_01fe)
        val ivGiftIcon = view.child<ImageView>(R.id.iv_gift_icon)
        view.child<Flow>(R.id.view_025a)
        // The content_frame view serves as the effect-off overlay that "tx" and handler message 2
        // show and hide.
        val flEffectOff = view.child<FrameLayout>(R.id.content_frame)
        val flContainer = view.child<FrameLayout>(R.id.fl_container)
        view.child<Guideline>(com.tencent.liteav.trtcvoiceroom.R.id.gl_v)
        val ivBottomAction = view.child<ImageView>(R.id.iv_bottom_action)
        val headAvatar = view.child<CircleImageView>(R.id.avatar_iv)
        val ivAvatarFrame = view.child<ImageView>(R.id.iv_avatar_frame)
        val ivMute = view.child<ImageView>(R.id.iv_mute_03ac)
        val ivAnchorBadge = view.child<ImageView>(R.id.iv_anchor_badge)
        val ivBottomMenu = view.child<ImageView>(R.id.ll_or_rv_seat_user)
        view.child<ConstraintLayout>(R.id.first_option)
        view.child<ConstraintLayout>(com.tencent.liteav.trtcvoiceroom.R.id.ll_anchor_info)
        val rvGift = view.child<RecyclerView>(R.id.rv_gift)
        val rewardView = view.child<RewardView>(R.id.reward_view)
        val ivBackground = view.child<ImageView>(R.id.iv_background_05ff)
        val rvChat = view.child<RecyclerView>(R.id.rv_chat)
        val rvSeat = view.child<RecyclerView>(R.id.rv_seat)
        view.child<View>(R.id.view_06ef)
        val tvTopInfo = view.child<TextView>(R.id.tv_top_info)
        val tvSubInfo = view.child<TextView>(R.id.tv_sub_info)
        val tvBottomEntry = view.child<TextView>(R.id.tv_bottom_entry)
        val tvAnchorName = view.child<TextView>(R.id.tv_anchor_name)
        val tvExtraInfo = view.child<TextView>(R.id.tv_extra_info)
        val tvRightEntry = view.child<TextView>(R.id.tv_right_entry)
        view.child<TextView>(R.id.view_0879)
        val tvRoomTitle = view.child<TextView>(R.id.tv_room_title)
        val tvRoomUserCount = view.child<TextView>(R.id.tv_room_user_count)
        val tvAnchorHeat = view.child<TextView>(R.id.tv_anchor_heat)

        // The layout root must be a ConstraintLayout; the cast throws otherwise.
        val rootLayout = view as ConstraintLayout
        binding = ActivityMainTrtcvoiceroomBinding(
            rootLayout, animView, ivMenu, ivTopIcon, btnToggleMic, ivTopDecor,
            llTopAction, btnClose, ivGiftIcon, flEffectOff,
            flContainer, ivBottomAction, headAvatar, ivAvatarFrame, ivMute,
            ivAnchorBadge, ivBottomMenu, rvGift, rewardView, ivBackground,
            rvChat, rvSeat, tvTopInfo, tvSubInfo, tvBottomEntry,
            tvAnchorName, tvExtraInfo, tvRightEntry, tvRoomTitle, tvRoomUserCount,
            tvAnchorHeat
        )
        return rootLayout
    }

    override fun initListeners() {
        // Every clickable view is click-throttled and sent to the action handler with its own
        // code, from 3 to 11.
        throttleClicksDefault(binding.llTopAction).subscribe(VoiceAnchorActionHandler(this, 3))
        throttleClicksDefault(binding.ivBottomAction).subscribe(VoiceAnchorActionHandler(this, 4))
        throttleClicksDefault(binding.ivMenu).subscribe(VoiceAnchorActionHandler(this, 5))
        throttleClicksDefault(binding.btnToggleMic).subscribe(VoiceAnchorActionHandler(this, 6))
        throttleClicksDefault(binding.tvRightEntry).subscribe(VoiceAnchorActionHandler(this, 7))
        throttleClicksDefault(binding.rewardView).subscribe(VoiceAnchorActionHandler(this, 8))
        throttleClicksDefault(binding.tvRoomUserCount).subscribe(VoiceAnchorActionHandler(this, 9))
        throttleClicksDefault(binding.ivBottomMenu).subscribe(VoiceAnchorActionHandler(this, 10))
        throttleClicksDefault(binding.tvBottomEntry).subscribe(VoiceAnchorActionHandler(this, 11))
    }

    override fun injectDependencies() {}

    override fun updateMessage() {}

    /** The dispatch-order (派单) panel over the room, made on first use. */
    @JvmField var orderPanel: com.mitezo.widget.Room? = null

    /** Shows the room's open order in the panel; with none open, the panel offers 发派单 (opg_create). */
    fun showOrder(order: com.mitezo.mvp.model.OPGBean?) {
        // The panel is built on first use: its updates go into dialogListener with the type and
        // data swapped into onSubmit's order, and its empty view offers 发派单.
        if (orderPanel == null) {
            val panel = com.mitezo.widget.Room(this)
            panel.setAdapter(com.mitezo.ui.adapter.room.OPGAdapter())
            panel.setUpdate { type, data -> dialogListener.onSubmit(data, type) }
            val create = TextView(this)
            create.text = "发派单"
            create.setOnClickListener { dialogListener.onSubmit(null, "opg_create") }
            panel.adapter.setEmptyView(create)
            // Full width and 200 dp tall, added on top of the root layout.
            binding.rootView.addView(panel, ConstraintLayout.LayoutParams(-1, SizeUtils.dp2px(200f)))
            orderPanel = panel
        }
        // Once the last open order is taken or cancelled the panel closes.
        orderPanel!!.visibility = if (order == null && orderPanel!!.adapter.data.isNotEmpty()) View.GONE else View.VISIBLE
        // Runs after the visibility check, which reads the previous rows. A null order while one
        // was showing hides the panel, and a null order with no earlier rows shows the empty
        // create view. The list always holds zero or one order.
        orderPanel!!.adapter.setList(if (order == null) ArrayList() else arrayListOf(order))
    }

    override fun bindEvents() {}

    override fun onRoomClosed() {}

    // A new red packet in the room (IM type 12) reloads the room's red packet list.
    override fun onRewardListUpdated() {
        presenter!!.queryReward()
    }

    fun loadImageOnUi(imageView: ImageView?, url: String?) {
        // Runs on the UI thread, so callers on any thread may use it.
        runOnUiThread(androidx.camera.core.processing.a_2(this, 4, url, imageView))
    }

    fun increaseUserCount() {
        // Increments before display with no upper bound, so 3 shows as 4.
        val countView = binding.tvRoomUserCount
        com.shuyu.gsyvideoplayer.video.a_2.k(StringBuilder(), ++onlineCount, "人", countView)
    }
}
