// Replaces Tencent IM's V2TIMSignalingManager: invitations between clients of the in-process IM service.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMSignalingManager {
    final V2TIMManager client;
    final List<V2TIMSignalingListener> listeners = new ArrayList<>();

    V2TIMSignalingManager(V2TIMManager client) {
        this.client = client;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        listeners.remove(listener);
    }

    /**
     * onlineUserOnly, offlinePushInfo and timeout are ignored, and invitations never expire. In
     * the real SDK a positive timeout ends the invitation with onInvitationTimeout; that event
     * never happens here.
     */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout, V2TIMCallback callback) {
        List<String> invitees = new ArrayList<>();
        invitees.add(invitee);
        return start(null, invitees, data, callback);
    }

    /**
     * As with invite, timeout and onlineUserOnly have no effect here.
     */
    public String inviteInGroup(String groupID, List<String> inviteeList, String data, boolean onlineUserOnly, int timeout, V2TIMCallback callback) {
        return start(groupID, inviteeList, data, callback);
    }

    private String start(String groupID, List<String> invitees, String data, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return null;
        if (invitees == null || invitees.isEmpty() || invitees.get(0) == null || invitees.get(0).isEmpty()) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no invitee");
            return null;
        }
        IMServer.Invitation inv = new IMServer.Invitation();
        inv.id = IMServer.nextId("invite-");
        inv.inviter = client.loginUser;
        inv.groupID = groupID;
        inv.invitees = new ArrayList<>(invitees);
        inv.data = data;
        IMServer.invitations.put(inv.id, inv);
        if (callback != null) callback.onSuccess();
        for (String invitee : inv.invitees) {
            for (V2TIMManager c : IMServer.online(invitee)) {
                for (V2TIMSignalingListener l : new ArrayList<>(c.signalingManager.listeners)) {
                    l.onReceiveNewInvitation(inv.id, inv.inviter, groupID, new ArrayList<>(inv.invitees), data);
                }
            }
        }
        return inv.id;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, true, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, false, callback);
    }

    private void answer(String inviteID, String data, boolean accept, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        IMServer.Invitation inv = inviteID == null ? null : IMServer.invitations.get(inviteID);
        if (inv == null || !inv.invitees.contains(client.loginUser)) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVITATION_NOT_FOUND, "invitation not found");
            return;
        }
        inv.invitees.remove(client.loginUser);
        if (inv.invitees.isEmpty()) IMServer.invitations.remove(inviteID);
        if (callback != null) callback.onSuccess();
        for (V2TIMManager c : IMServer.online(inv.inviter)) {
            for (V2TIMSignalingListener l : new ArrayList<>(c.signalingManager.listeners)) {
                if (accept) l.onInviteeAccepted(inviteID, client.loginUser, data);
                else l.onInviteeRejected(inviteID, client.loginUser, data);
            }
        }
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        if (!client.checkLogin(callback)) return;
        IMServer.Invitation inv = inviteID == null ? null : IMServer.invitations.get(inviteID);
        if (inv == null || !client.loginUser.equals(inv.inviter)) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVITATION_NOT_FOUND, "invitation not found");
            return;
        }
        IMServer.invitations.remove(inviteID);
        if (callback != null) callback.onSuccess();
        for (String invitee : inv.invitees) {
            for (V2TIMManager c : IMServer.online(invitee)) {
                for (V2TIMSignalingListener l : new ArrayList<>(c.signalingManager.listeners)) {
                    l.onInvitationCancelled(inviteID, inv.inviter, data);
                }
            }
        }
    }
}
