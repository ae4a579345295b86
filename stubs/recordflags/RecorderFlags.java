// Stand-in for the recorder library's Logger switch: whether the recorder writes its debug log.
package recordflags;

public final class RecorderFlags {
    public static boolean enabled;
}
