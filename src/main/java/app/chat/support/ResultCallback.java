/*
 * Generic listener for room and blacklist operations: onNext carries a result, onMessage a text
 * notice, onError a code with message, plus onStatus and onComplete.
 */
package app.chat.support;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface ResultCallback<T> {
    void onNext(T t);

    void onMessage(String message);

    void onError(@NonNull int code, @NonNull String message);

    void onStatus(int status, Serializable information);

    void onComplete();
}
