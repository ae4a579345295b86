/*
 * Keeps one process-wide list of items, created lazily under double-checked locking, and answers
 * membership queries through a ResultCallback instead of a return value.
 */
package app.chat.support;

import com.mitezo.base.App;
import com.mitezo.base.AppSingleton;

import java.util.ArrayList;

public final class StringListCache {

    public ArrayList items = new ArrayList();
    public volatile static StringListCache instance = null;

    public static StringListCache getInstance() {
        if (instance == null) {
            synchronized (StringListCache.class) {
                if (instance == null) {
                   App app = AppSingleton.getInstance().app;
                   instance=new StringListCache();
                }
            }
        }
        return instance;
    }

    public final void clear() {
        items.clear();
    }


    public final void isInList(ResultCallback resultCallback,String target) {

        // An empty list reports false without searching; otherwise the answer is whether contains
        // finds an equal element, so a null target matches only a stored null.
        if (items.size()>0){
            if (items.contains(target)) {
                resultCallback.onNext(true);
            } else {
                resultCallback.onNext(false);
            }

        }else {
            resultCallback.onNext(false);
        }


    }
}
