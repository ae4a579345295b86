// The app's outlined string + value (R8 name).
package androidx.camera.camera2.internal;

public final class q_2 {
    public static String a(String text, Object value) {
        return text + value;
    }
}
