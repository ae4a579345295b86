/*
 * Defines the callback handed to ResultObserver: subclasses must implement onSuccess, while both
 * error hooks do nothing unless overridden.
 */
package api;

import com.mitezo.base.ApiResult;

public abstract class ResultCallback<T> {

    /**
     * 请求成功
     * 可以在此处，做业务数据的更新
     *
     * @param t 返回的数据
     */
    public abstract void onSuccess(T t);

    /**
     * 服务器错误的情况
     */
    public void onError(ResultObserver.ErrorKind error) {

    }

    /**
     * 服务器返回的code错误
     */
    public void onResponseError(ApiResult data) {
    }
}
