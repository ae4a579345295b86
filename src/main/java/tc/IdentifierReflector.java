/*
 * Loads a device-identifier provider class by name once, when the class loads. It keeps the class,
 * a new instance of it and its getOAID(Context) method in static fields. If the class is absent or
 * a getter is missing, the error is logged. Fields set before the failure keep their values and
 * the rest stay null.
 */
package tc;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public final class IdentifierReflector {
    public static Class<?> implClass;

    public static Object implInstance;

    public static Method getOAIDMethod;

    static {
        try {
            implClass = Class.forName("com.android.id.impl.IdProviderImpl");
            implInstance = implClass.newInstance();
            // The other getters are only looked up to make sure the provider offers them.
            implClass.getMethod("getUDID", Context.class);
            getOAIDMethod = implClass.getMethod("getOAID", Context.class);
            implClass.getMethod("getVAID", Context.class);
            implClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }

}
