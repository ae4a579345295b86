// The app's outlined new StringBuilder(text) (R8 name).
package androidx.camera.core;

public final class i_2 {
    public static StringBuilder b(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
