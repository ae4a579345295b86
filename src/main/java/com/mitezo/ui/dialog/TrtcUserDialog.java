/*
 * Builds a profile card for one room user: the constructor stores the user and a viewer id, and
 * show() fills the layout from them, choosing which management, seat and social controls appear
 * from the logged-in user's role and the target's manager info. It then wires each control to an
 * IndexedClickListener with its own index. notifyResult and notifyChanged forward outcomes to the
 * inherited listener, and toggleSilence flips the mute state locally.
 */
package com.mitezo.ui.dialog;

import com.mitezo.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mitezo.databinding.DialogTrtcUserBinding;
import com.mitezo.mvp.model.ProtectedBean;
import com.mitezo.mvp.model.TitleBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.Info;
import com.mitezo.mvp.model.room.RoomUserBean;

import java.io.Serializable;
import java.util.List;

import app.dialog.IndexedClickListener;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import com.blankj.utilcode.util.SizeUtils;

public final class TrtcUserDialog extends CommonDialog {
    /**
     * The user being shown; every part of show() reads it, and cancel clears it.
     */
    public RoomUserBean roomUser;
    /**
     * Compared with the logged-in user's id to decide whether the leave-seat control can appear
     * for a seated target; null skips that check.
     */
    public String viewerId;
    public DialogTrtcUserBinding binding;

    public TrtcUserDialog(Context context, RoomUserBean bean, String str) {
        super(context);
        roomUser = bean;
        viewerId = str;
    }

    @Override
    public final void show() {
        canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(3, rootView);
        }
        if (!isShowing()) {
            showDialog(3, rootView);
        }
        // Management controls depend on the target's manager info; without it all three are
        // hidden.
        if (null != roomUser.managerInfo) {
            int role = UserInfoEntity.getInstance().getRole(); // 当前登录用户
            int roleTaManager = roomUser.managerInfo.role;
            // Roles other than 0, 1 and 2 match no case and leave these views as they already
            // were.
            switch (role) {
                case 0: // 普通用户
                    binding.flowManage.setVisibility(View.GONE);
                    binding.tvManageExtra.setVisibility(View.GONE);
                    binding.tvCompany.setVisibility(View.GONE);
                    break;
                case 1: // 管理员
                    // Role is 1 here, so this holds only when the target's role is below 1; for
                    // example, an admin viewing role 0 sees the management row without the admin
                    // toggle, while an admin viewing role 1 or 2 sees none of it.
                    if (role > roleTaManager) {
                        binding.flowManage.setVisibility(View.VISIBLE);
                        binding.tvAdmin.setVisibility(View.GONE);
                        binding.tvManageExtra.setVisibility(View.GONE);
                    } else {
                        binding.flowManage.setVisibility(View.GONE);
                        binding.tvManageExtra.setVisibility(View.GONE);
                        binding.tvCompany.setVisibility(View.GONE);
                    }
                    break;
                case 2: // 超级管理员
                    // A super admin can grant admin to role 0 or revoke it from role 1; a target
                    // who is also role 2 gets no management row.
                    if (roleTaManager == 0) {
                        binding.flowManage.setVisibility(View.VISIBLE);
                        binding.tvAdmin.setText("设置管理员");
                        binding.tvCompany.setVisibility(View.VISIBLE);
                        binding.tvManageExtra.setVisibility(View.GONE);
                    } else if (roleTaManager == 1) {
                        binding.flowManage.setVisibility(View.VISIBLE);
                        binding.tvAdmin.setText("取消管理员");
                        binding.tvCompany.setVisibility(View.VISIBLE);
                        binding.tvManageExtra.setVisibility(View.GONE);
                    } else if (roleTaManager == 2) {
                        binding.flowManage.setVisibility(View.GONE);
                        binding.tvManageExtra.setVisibility(View.GONE);
                        binding.tvCompany.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            binding.flowManage.setVisibility(View.GONE);
            binding.tvManageExtra.setVisibility(View.GONE);
            binding.tvCompany.setVisibility(View.GONE);
        }
        // Hidden by default; the branches below turn it back on only in specific cases.
        binding.tvLeaveSeat.setVisibility(View.GONE);
        ImageLoader2.loadResizedImage(getContext(), roomUser.userAvatar,
                binding.ivAvatar, SizeUtils.dp2px(110.0F), SizeUtils.dp2px(110.0F));
        // This check runs after the role block, so viewing oneself overrides it and hides the
        // management row whatever the role; the leave-seat control appears only when seated (index
        // above 0).
        if (UserInfoEntity.getInstance().getUserId().equals(roomUser.userId)) {
            binding.tvFollow.setVisibility(View.GONE);
            binding.flowManage.setVisibility(View.GONE);
            binding.tvPrivateChat.setVisibility(View.GONE);
            binding.flowOperate.setVisibility(View.GONE);
            if (roomUser.index > 0) {
                binding.tvLeaveSeat.setVisibility(View.VISIBLE);
            } else {
                binding.tvLeaveSeat.setVisibility(View.GONE);
            }
        } else {
            binding.tvFollow.setVisibility(View.VISIBLE);
            binding.tvFollow.setText(roomUser.isAttention ? "已关注" : "+关注");
            binding.tvPrivateChat.setVisibility(View.GONE);
            binding.flowOperate.setVisibility(View.VISIBLE);
            // Only when the viewer id matches the logged-in user can a seated target get the
            // leave-seat control: always for role 0, otherwise only when the target's manager role
            // equals the logged-in role (for example 1 and 1 shows it, 2 and 1 does not). Every
            // other path keeps the GONE set earlier.
            if (viewerId != null) {
                if (UserInfoEntity.getInstance().getUserId().equals(viewerId)) {
                    if (roomUser.index > 0) {
                        if (UserInfoEntity.getInstance().getRole() < 1) {
                            binding.tvLeaveSeat.setVisibility(View.VISIBLE);
                        } else {
                            if (roomUser.managerInfo != null && UserInfoEntity.getInstance().getRole() == roomUser.managerInfo.role) {
                                binding.tvLeaveSeat.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvLeaveSeat.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.tvLeaveSeat.setVisibility(View.GONE);
                    }
                }
            }
        }
        binding.tvNickname.setText(NicknameFormatter.format(roomUser.userNickname));
        binding.genderAgeView.setAgeAndGender(roomUser.userAge, roomUser.userGender);
        binding.richCharmVipView.bindData(roomUser.userVipLevel, roomUser.userIsVip, roomUser.userWealth + "", roomUser.userCharm + "");
        // The prefix and the id are chosen together from isLuckNumber, so the luck number is never
        // shown under the plain ID prefix.
        com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder(roomUser.isLuckNumber ? "靓号:" : "ID:"),
                roomUser.isLuckNumber ? roomUser.luckNumber : roomUser.userId, binding.tvId);
        binding.tvAuthentication.setVisibility(roomUser.isAuthentication ? View.VISIBLE : View.GONE);
        binding.ivAuthentication.setVisibility(roomUser.isAuthentication ? View.VISIBLE : View.GONE);
        // Only companyStatus 0 shows the add label; any other value shows the remove label.
        binding.tvCompany.setText(0 == roomUser.companyStatus ? "+陪伴" : "移除陪伴");
        binding.tvAt.setText("@TA");

        List<TitleBean> myTitleList = roomUser.myTitleList;
        // A null or empty title list hides the title, and one title is shown as is.
        if (myTitleList != null) {
            if (myTitleList.size() <= 0) {
                binding.tvTitle.setVisibility(View.GONE);
            } else if (myTitleList.size() == 1) {
                binding.tvTitle.setText(myTitleList.get(0).getTitleName());
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else if (myTitleList.size() > 1) {
                // Each title is followed by the one-character separator, so "A" and "B" give
                // "A、B、" and removing the final character leaves "A、B".
                StringBuilder titleBuilder = new StringBuilder();
                String title;

                for (int m = 0; m < myTitleList.size(); m++) {
                    titleBuilder.append(myTitleList.get(m).getTitleName());
                    titleBuilder.append("、");
                }

                // drop the trailing separator
                title = titleBuilder.substring(0, titleBuilder.length() - 1);

                binding.tvTitle.setText(title);
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        Info managerInfo = roomUser.managerInfo;
        // Without manager info these three labels keep whatever text they already had.
        if (managerInfo != null) {
            if (managerInfo.isBlacklist) {
                binding.tvBlacklist.setText("取消拉黑");
            } else {
                binding.tvBlacklist.setText("拉黑");
            }
            int flags = managerInfo.silentFlags;
            // Any of bits 1, 2 or 4 shows the cancel-mute label, e.g. flags 5 through bit 1; a
            // positive value with none of them, such as 8, leaves the text unchanged, and zero or
            // negative shows the mute label.
            if (flags > 0) {
                if ((flags & 1) > 0) {
                    binding.tvMute.setText("取消禁言");
                } else if ((flags & 2) > 0) {
                    binding.tvMute.setText("取消禁言");
                } else if ((flags & 4) > 0) {
                    binding.tvMute.setText("取消禁言");
                }
            } else {
                binding.tvMute.setText("禁言");
            }

            // An index above 0 means the target is seated, so the control offers taking them off
            // the mic instead of inviting them.
            if (roomUser.index > 0) {
                binding.tvMic.setText("下麦");
            } else {
                binding.tvMic.setText("邀请上麦");
            }
        }

        List<ProtectedBean> protectedBeanList = roomUser.protectedBeanList;
        // All three slots are reset to placeholders first, so avatars from an earlier show do not
        // linger; then only the first three entries fill slots, and null entries or null avatars
        // keep the placeholder. A non-null but empty list still shows the guard area with
        // placeholders.
        if (protectedBeanList != null) {
            // 麦位上的前3守护用户 显示头像
            ImageLoader2.loadPlaceholder(getContext(), binding.ivGuardAvatar1);
            binding.ivGuardBadge1.setVisibility(View.GONE);
            ImageLoader2.loadPlaceholder(getContext(), binding.ivGuardAvatar2);
            binding.ivGuardBadge2.setVisibility(View.GONE);
            ImageLoader2.loadPlaceholder(getContext(), binding.ivGuardAvatar3);
            binding.ivGuardBadge3.setVisibility(View.GONE);

            for (int k = 0; k < protectedBeanList.size(); k++) {
                if (protectedBeanList.get(k) != null) {
                    switch (k) {
                        case 0:
                            if (protectedBeanList.get(k).avatar != null) {
                                ImageLoader2.loadImage(getContext(), binding.ivGuardAvatar1, protectedBeanList.get(k).avatar, R.mipmap.mipmap_0124);
                                binding.ivGuardBadge1.setVisibility(View.VISIBLE);
                            } else {
                                ImageLoader2.loadPlaceholder(getContext(), binding.ivGuardAvatar1);
                                binding.ivGuardBadge1.setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            if (protectedBeanList.get(k).avatar != null) {
                                ImageLoader2.loadImage(getContext(), binding.ivGuardAvatar2, protectedBeanList.get(k).avatar, R.mipmap.mipmap_0124);
                                binding.ivGuardBadge2.setVisibility(View.VISIBLE);
                            } else {
                                ImageLoader2.loadPlaceholder(getContext(), binding.ivGuardAvatar2);
                                binding.ivGuardBadge2.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            if (protectedBeanList.get(k).avatar != null) {
                                ImageLoader2.loadImage(getContext(), binding.ivGuardAvatar3, protectedBeanList.get(k).avatar, R.mipmap.mipmap_0124);
                                binding.ivGuardBadge3.setVisibility(View.VISIBLE);
                            } else {
                                ImageLoader2.loadPlaceholder(getContext(), binding.ivGuardAvatar3);
                                binding.ivGuardBadge3.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }
            binding.clGuard.setVisibility(View.VISIBLE);
        } else {
            // 该麦位上没守护 不显示守护
            binding.clGuard.setVisibility(View.GONE);
        }

        // Listeners are created again on every show, one per control, with distinct indexes 0 to
        // 15.
        binding.tvFollow.setOnClickListener(new IndexedClickListener(this, 0));
        binding.tvAt.setOnClickListener(new IndexedClickListener(this, 7));
        binding.tvInfo.setOnClickListener(new IndexedClickListener(this, 8));
        binding.ivHome.setOnClickListener(new IndexedClickListener(this, 9));
        binding.tvReport.setOnClickListener(new IndexedClickListener(this, 10));
        binding.tvHandUp.setOnClickListener(new IndexedClickListener(this, 11));
        binding.tvPrivateChat.setOnClickListener(new IndexedClickListener(this, 12));
        binding.tvMic.setOnClickListener(new IndexedClickListener(this, 13));
        binding.tvKick.setOnClickListener(new IndexedClickListener(this, 14));
        binding.tvMute.setOnClickListener(new IndexedClickListener(this, 15));
        binding.tvBlacklist.setOnClickListener(new IndexedClickListener(this, 1));
        binding.tvAdmin.setOnClickListener(new IndexedClickListener(this, 2));
        binding.tvLeaveSeat.setOnClickListener(new IndexedClickListener(this, 3));
        binding.tvCompany.setOnClickListener(new IndexedClickListener(this, 4));
        binding.clGuard.setOnClickListener(new IndexedClickListener(this, 5));
        binding.tvTitle.setOnClickListener(new IndexedClickListener(this, 6));
    }

    @Override
    public final void cancel() {
        roomUser = null;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogTrtcUserBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
    }

    /**
     * Forwards a result to the listener's onSubmit; does nothing when no listener is set.
     */
    public final void notifyResult(Serializable serializable, String eventName) {
        if (listener != null) {
            listener.onSubmit(serializable, eventName);
        }
    }

    /**
     * Forwards a change to the listener's onResult; does nothing when no listener is set.
     */
    public final void notifyChanged(String eventName, Object object, Boolean value) {
        if (listener != null) {
            listener.onResult(eventName, object, value);
        }
    }

    /**
     * Reads roomUser.managerInfo without a null check, so it needs a target that has manager info.
     * Any non-zero flags, e.g. 6, become 0 with the mute label; zero becomes 1, which show() reads
     * through bit 1 as muted.
     */
    public final void toggleSilence() {
        Info managerInfo = this.roomUser.managerInfo;
        if (!(managerInfo.silentFlags == 0)) {
            managerInfo.silentFlags = 0;
            TextView textView = binding.tvMute;
            textView.setText("禁言");
        } else {
            managerInfo.silentFlags = 1;
            TextView textView = binding.tvMute;
            textView.setText("取消禁言");
        }
    }

    /**
     * Uses the same mode value as show so the hide matches how the dialog appeared.
     */
    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }
}
