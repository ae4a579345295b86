/*
 * Acts as either a TXCallback or a ResultCallback, and which interface the caller uses fixes what
 * owner and value mean. As a TXCallback it forwards the login or message result, with type and
 * userId, to TRTCLantaRenImpl. As a ResultCallback only onNext acts: on a true result it maps type
 * to an action, calls the activity's presenter and, for some actions, sets the remote audio mute.
 * onStatus, onMessage, onComplete and onError do nothing.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;

import java.io.Serializable;

import app.lantaren.LantaRenController;
import app.chat.support.ResultCallback;

/**
 * This class has two roles. As a TXCallback, owner is a TRTCLantaRenImpl and value an ActionCallback.
 * As a ResultCallback, owner is a VoiceAnchorActivity and value a Boolean.
 */
public final class i_2 implements TXCallback, ResultCallback {
    public final Object owner;
    public final String type;
    public final String userId;
    public final Object value;

    /**
     * The first parameter is stored as owner whatever its role. A mismatched owner or value fails
     * with ClassCastException at the cast in onCallback or onNext.
     */
    public i_2(Object activity, String action, String userId, Object value) {
        this.owner = activity;
        this.type = action;
        this.userId = userId;
        this.value = value;
    }

    @Override
    public void onStatus(int code, Serializable data) {
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onCallback(int code, String msg) {
        // Both casts run here, so this path needs owner to be a TRTCLantaRenImpl and value an
        // ActionCallback or null.
        TRTCLantaRenImpl.onLoginOrMessageResult(((TRTCLantaRenImpl)this.owner), this.type, this.userId, ((TRTCVoiceRoomCallback.ActionCallback)this.value), code, msg);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    // Once confirmed, applies action type to user userId; value tells whether to set or clear it
    @Override
    public void onNext(Object arg1) {
        VoiceAnchorActivity activity = (VoiceAnchorActivity)this.owner;
        // A null result throws at booleanValue, and a false result skips every action.
        Boolean result = (Boolean)arg1;
        int action;
        if(result.booleanValue()) {
            // Matching is exact and case-sensitive: ban and kick are lowercase while Admin and
            // Black are capitalized, so admin maps to -1. A null type throws NullPointerException
            // from the string switch.
            switch(this.type) {
                case "ban": {
                    action = 0;
                    break;
                }
                case "kick": {
                    action = 1;
                    break;
                }
                case "Admin": {
                    action = 2;
                    break;
                }
                case "Black": {
                    action = 3;
                    break;
                }
                default: {
                    action = -1;
                    break;
                }
            }

            // Action -1 matches no case, so an unknown type does nothing even when confirmed.
            switch(action) {
                case 0: {
                    // For ban, value true silences and false unsilences. The same flag is then
                    // passed as the mute state, so the mute follows the ban.
                    if(((Boolean)this.value).booleanValue()) {
                        activity.presenter.silenceUser(activity.roomId, this.userId, UserInfoEntity.getInstance().getRoomToken());
                    }
                    else {
                        activity.presenter.unsilenceUser(activity.roomId, this.userId, UserInfoEntity.getInstance().getRoomToken());
                    }

                    LantaRenController.getInstance().lantaRen.muteRemoteAudio(this.userId, ((Boolean)this.value).booleanValue());
                    break;
                }
                case 1: {
                    // Kick ignores value and always mutes the user afterwards. Unlike ban and unban,
                    // which pass roomId as is, this passes roomId's string form.
                    activity.presenter.kickUser(new StringBuilder().append(activity.roomId).append("").toString(), this.userId, UserInfoEntity.getInstance().getRoomToken());
                    LantaRenController.getInstance().lantaRen.muteRemoteAudio(this.userId, true);
                    break;
                }
                // Admin changes go only to the presenter. Unlike the other three actions, no
                // remote audio mute follows.
                case 2: {
                    if(((Boolean)this.value).booleanValue()) {
                        activity.presenter.setRoomAdmin(new StringBuilder().append(activity.roomId).append("").toString(), this.userId, UserInfoEntity.getInstance().getRoomToken());
                    }
                    else {
                        activity.presenter.unsetRoomAdmin(new StringBuilder().append(activity.roomId).append("").toString(), this.userId, UserInfoEntity.getInstance().getRoomToken());
                    }
                    break;
                }
                case 3: {
                    // Black mirrors ban: value true adds the user to the blacklist and mutes them,
                    // and false removes them and unmutes.
                    if(((Boolean)this.value).booleanValue()) {
                        activity.presenter.addToBlacklist(new StringBuilder().append(activity.roomId).append("").toString(), this.userId, UserInfoEntity.getInstance().getRoomToken());
                    }
                    else {
                        activity.presenter.removeFromBlacklist(new StringBuilder().append(activity.roomId).append("").toString(), this.userId, UserInfoEntity.getInstance().getRoomToken());
                    }
                    LantaRenController.getInstance().lantaRen.muteRemoteAudio(this.userId, ((Boolean)this.value).booleanValue());
                    break;
                }
            }
        }
    }
}
