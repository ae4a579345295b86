/*
 * Robolectric test of seat changes between two TRTCLantaRenImpl instances in one process, each
 * with its own V2TIMManager and TRTCCloud. The owner logs in, creates room 4321 with 9 seats and
 * takes seat 0. The guest logs in, enters that room and takes seat 3. After the main looper is
 * idled, all six calls must have reported code 0, and the owner's delegate must have heard both
 * seats, its own first.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomSeatTest {

    /** A delegate that writes down each seat taken: "index:userId". */
    static TRTCVoiceRoomDelegate seatsTaken(List<String> heard) {
        // The dynamic proxy implements every delegate method; all except onAnchorEnterSeat are
        // ignored and return null, which suits only methods that return void or an object.
        return (TRTCVoiceRoomDelegate) Proxy.newProxyInstance(VoiceRoomSeatTest.class.getClassLoader(),
                new Class<?>[]{TRTCVoiceRoomDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onAnchorEnterSeat")) {
                        // args[0] is the seat index and args[1] the user, giving entries such as
                        // "3:seat-guest".
                        heard.add(args[0] + ":" + ((TRTCVoiceRoomDef.UserInfo) args[1]).userId);
                    }
                    return null;
                });
    }

    @Test
    public void aSeatTakenByOneMemberReachesTheOthersCallback() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> ownerHeard = new ArrayList<>(), results = new ArrayList<>();
        // One callback shared by all six calls records each result code in the order the results
        // arrive.
        TRTCVoiceRoomCallback.ActionCallback result = (code, msg) -> results.add(String.valueOf(code));
        TRTCLantaRenImpl owner = new TRTCLantaRenImpl(app, new V2TIMManager(), new TRTCCloud());
        TRTCLantaRenImpl guest = new TRTCLantaRenImpl(app, new V2TIMManager(), new TRTCCloud());
        owner.setDelegate(seatsTaken(ownerHeard));
        guest.setDelegate(seatsTaken(new ArrayList<>()));
        owner.login(0, "seat-owner", "sig-owner", result);
        guest.login(0, "seat-guest", "sig-guest", result);
        TRTCVoiceRoomDef.RoomParam param = new TRTCVoiceRoomDef.RoomParam();
        param.seatCount = 9;
        owner.createRoom(4321, param, "", false, result);
        owner.enterSeat(0, result);
        guest.enterRoom(4321, "", result);
        guest.enterSeat(3, result);
        // Callbacks posted to the main looper run only when it is idled, so the asserts come after
        // this.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("0", "0", "0", "0", "0", "0"), results);
        // The owner hears its own seat too, so its list holds both entries in the order the seats
        // were taken.
        assertEquals(List.of("0:seat-owner", "3:seat-guest"), ownerHeard);
    }
}
