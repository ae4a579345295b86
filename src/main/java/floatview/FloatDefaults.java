/*
 * Lazily holds one shared FloatDefaults through InstanceHolder; its params stay null until a
 * caller assigns them.
 */
package floatview;

/**
 * 描 述：持有 FloatView 参数的单例
 */
public final class FloatDefaults {

    public FloatParams params;

    private FloatDefaults() {
        params = null;
    }

    public static final class InstanceHolder {
        public static final FloatDefaults INSTANCE;

        static {
            INSTANCE = new FloatDefaults();
        }

        private InstanceHolder() {
        }
    }
}
