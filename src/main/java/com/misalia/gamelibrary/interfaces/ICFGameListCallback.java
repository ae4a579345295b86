/*
 * Receives a game list request's outcome: either the list, or an error code and message.
 */
package com.misalia.gamelibrary.interfaces;

import com.misalia.gamelibrary.module.CFGameList;

import java.util.List;

public interface ICFGameListCallback {
    void onSuccess(List<CFGameList.GameInfo> list);

    void onError(int code, String msg);
}
