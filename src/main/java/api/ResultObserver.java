/*
 * Receives one API response or failure from an RxJava stream, dismisses the loading dialog it may
 * have shown, and routes the outcome to a ResultCallback by status code. Only status 200 reaches
 * onSuccess; 100 starts a logout, while 102, 401, 403, 404, 500 and 503 toast the message and
 * report onResponseError, and 400 does so only with one fixed message after a logout. Failures are
 * mapped to an ErrorKind by exception type and passed to onError. onSubscribe and onComplete are
 * empty, so no Disposable is kept.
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
 * Items arrive as Object and are cast to ApiResult in onNext; a null callback is allowed and only
 * suppresses the callback calls.
 */
public final class ResultObserver<T extends ApiResult> implements Observer {
    public final ResultCallback callback;
    public final LoadingDialog loadingHelper;

    /**
     * Kinds reported to ResultCallback.onError; ErrorObserver converts its own ErrorType to these
     * by name, so renaming a constant here breaks that conversion.
     */
    public enum ErrorKind {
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
     * The dialog helper always exists, so the dismiss checks in onNext and onError only depend on
     * whether its dialog is showing.
     */
    public ResultObserver(ResultCallback resultCallback, Context context, boolean showLoading) {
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
                // A failing dismiss is swallowed so status handling still runs.
                try {
                    this.loadingHelper.dialog.dismiss();
                } catch (Exception unused) {
                }
            }
        }
        // Branch trace: 200 calls onSuccess and returns; 102, 500 and 503 skip straight to the
        // shared toast-and-onResponseError tail; 400 with any message but the fixed one returns
        // with neither toast nor callback; any status outside the listed ones, such as 418, only
        // shows its message.
        int status = t.status;
        if (status != 100) {
            if (status != 102) {
                if (status == 200) {
                    ResultCallback resultCallback = this.callback;
                    if (resultCallback != null) {
                        resultCallback.onSuccess(t);
                        return;
                    }
                    return;
                } else if (status != 500 && status != 503) {
                    if (status != 400) {
                        // 401, 403 and 404 fall through to the error callback
                        if (status != 401 && status != 403 && status != 404) {
                            TimedToast.showText(t.msg, 2.0);
                            return;
                        }
                    } else if (!TextUtils.equals("您的身份信息已失效, 请重新登录", t.msg)) {
                        return;
                    } else {
                        // Only a 400 with the fixed message starts a logout before reaching the
                        // shared tail.
                        LogoutHelper.logoutOrLeaveRoom();
                    }
                }
            }
            // Shared tail for 102, the matching 400, 401, 403, 404, 500 and 503: the server
            // message is toasted, then the whole result goes to onResponseError.
            TimedToast.showText(t.msg, 2.0);
            ResultCallback resultCallback2 = this.callback;
            if (resultCallback2 != null) {
                resultCallback2.onResponseError(t);
                return;
            }
            return;
        }
        // Status 100 starts a logout whatever its message, unlike ErrorObserver, which also checks
        // the text.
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
        // getMessage may return null; it is logged as returned.
        LogUtil.log(throwable.getMessage());
        // Exception types are tested in this order and each branch reports once and returns; a
        // throwable matching none, such as a NullPointerException, becomes UNKNOWN_ERROR.
        if (throwable instanceof HttpException) {
            ErrorKind errorKind = ErrorKind.BAD_NETWORK;
            ResultCallback resultCallback2 = this.callback;
            if (resultCallback2 != null) {
                resultCallback2.onError(errorKind);
                return;
            }
            return;
        }
        if ((throwable instanceof ConnectException) || (throwable instanceof UnknownHostException)) {
            ErrorKind errorKind2 = ErrorKind.CONNECT_ERROR;
            ResultCallback resultCallback3 = this.callback;
            if (resultCallback3 != null) {
                resultCallback3.onError(errorKind2);
                return;
            }
            return;
        }
        if (throwable instanceof InterruptedIOException) {
            ErrorKind errorKind3 = ErrorKind.CONNECT_TIMEOUT;
            ResultCallback resultCallback4 = this.callback;
            if (resultCallback4 != null) {
                resultCallback4.onError(errorKind3);
                return;
            }
            return;
        }
        if ((throwable instanceof JsonParseException) || (throwable instanceof JSONException) || (throwable instanceof ParseException)) {
            ErrorKind errorKind4 = ErrorKind.PARSE_ERROR;
            ResultCallback resultCallback5 = this.callback;
            if (resultCallback5 != null) {
                resultCallback5.onError(errorKind4);
                return;
            }
            return;
        }
        ErrorKind errorKind5 = ErrorKind.UNKNOWN_ERROR;
        ResultCallback resultCallback6 = this.callback;
        if (resultCallback6 != null) {
            resultCallback6.onError(errorKind5);
        }
    }

    @Override
    public final void onComplete() {
    }
}
