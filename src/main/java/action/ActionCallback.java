/*
 * Names RxJava's Action1 as a callback taking one value of type T.
 */
package action;

import rx.functions.Action1;

public interface ActionCallback<T> extends Action1<T> {
}
