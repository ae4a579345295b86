/*
 * Receives one API response or failure from an RxJava stream, dismisses the loading dialog it may
 * have shown at construction, and turns the outcome into ResultCallback calls. In onNext only two
 * status-and-message pairs count as an ended session, which starts a logout, toasts the message
 * and reports onResponseError; every other result, whatever its status, goes to onSuccess. In
 * onError the throwable is sorted into an ErrorType and handed on as the same-named
 * ResultObserver.ErrorKind. onSubscribe and onComplete are empty, so no Disposable is kept and the
 * stream cannot be cancelled from here.
 */
package api;

import android.app.Dialog;
import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import app.chat.support.LogUtil;
import app.chat.support.LogoutHelper;
import app.chat.support.TimedToast;

import widget.LoadingDialog;

import com.mitezo.base.ApiResult;

/**
 * Items arrive as Object and are cast to ApiResult in onNext; the callback may be null, and every
 * call to it is guarded, so with null the observer only dismisses, logs and toasts.
 */
public final class ErrorObserver<T extends ApiResult> implements Observer {
    public final ResultCallback callback;
    public final LoadingDialog loadingHelper;

    /**
     * Names must stay identical to ResultObserver.ErrorKind, because onError converts through
     * valueOf on the name, which throws IllegalArgumentException on a mismatch.
     */
    public enum ErrorType {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR
    }

    @Override
    public final void onSubscribe(Disposable handle) {
    }

    /**
     * The dialog helper is created even when showLoading is false, so later dismiss checks find it
     * non-null and act only when its dialog is showing.
     */
    public ErrorObserver(ResultCallback resultCallback, Context context, boolean showLoading) {
        this.callback = resultCallback;
        this.loadingHelper = new LoadingDialog();
        if (showLoading) {
            this.loadingHelper.show(context);
        }
    }

    @Override
    public final void onNext(Object o) {
        ApiResult t = (ApiResult) o;
        // Dismiss the loading dialog if it is still showing
        LoadingDialog helper = this.loadingHelper;
        if (helper != null) {
            Dialog dialog = helper.dialog;
            if (dialog != null && dialog.isShowing()) {
                // A failing dismiss is swallowed so the result still reaches the callback.
                try {
                    this.loadingHelper.dialog.dismiss();
                } catch (Exception unused) {
                }
            }
        }
        int status = t.status;
        // Session end needs both status and exact message text: status 100 with one fixed message
        // or 400 with another; a 400 carrying any other message goes to onSuccess, not
        // onResponseError.
        if (status != 100 || !TextUtils.equals("您的登录已失效, 请重新登录", t.msg)) {
            if (t.status != 400 || !TextUtils.equals("您的身份信息已失效, 请重新登录", t.msg)) {
                ResultCallback resultCallback = this.callback;
                if (resultCallback != null) {
                    resultCallback.onSuccess(t);
                    return;
                }
                return;
            }
            // Logout is started before the toast and before the callback runs.
            LogoutHelper.logoutOrLeaveRoom();
            TimedToast.showText(t.msg, 2.0);
            ResultCallback resultCallback2 = this.callback;
            if (resultCallback2 != null) {
                resultCallback2.onResponseError(t);
                return;
            }
            return;
        }
        LogoutHelper.logoutOrLeaveRoom();
        TimedToast.showText(t.msg, 2.0);
        ResultCallback resultCallback3 = this.callback;
        if (resultCallback3 != null) {
            resultCallback3.onResponseError(t);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        LoadingDialog helper = this.loadingHelper;
        if (helper != null) {
            Dialog dialog = helper.dialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    this.loadingHelper.dialog.dismiss();
                } catch (Exception unused) {
                }
            }
        }
        LogUtil.log(throwable.getMessage());
        ErrorType errorType;
        // Checks run in this order and the first match wins; Retrofit's non-2xx responses become
        // BAD_NETWORK, and a SocketTimeoutException, being an InterruptedIOException, becomes
        // CONNECT_TIMEOUT.
        if (throwable instanceof HttpException) {
            errorType = ErrorType.BAD_NETWORK;
        } else if ((throwable instanceof ConnectException) || (throwable instanceof UnknownHostException)) {
            errorType = ErrorType.CONNECT_ERROR;
        } else if (throwable instanceof InterruptedIOException) {
            errorType = ErrorType.CONNECT_TIMEOUT;
        } else if ((throwable instanceof JsonParseException) || (throwable instanceof JSONException) || (throwable instanceof ParseException)) {
            errorType = ErrorType.PARSE_ERROR;
        } else {
            errorType = ErrorType.UNKNOWN_ERROR;
        }
        // The callback takes ResultObserver's kinds, which bear the same names.
        if (callback != null) {
            callback.onError(ResultObserver.ErrorKind.valueOf(errorType.name()));
        }
    }

    @Override
    public final void onComplete() {
    }
}
