package core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import state.AppState;
import storage.LocalStorage;

/**
 * Helpers of the game runtime: its saved settings, its state, required values, reflection on
 * private fields and file copies.
 */
public final class CoreUtils {
    public static final CoreUtils instance = new CoreUtils();
    public static final String CORE_VERSION = "1.0";
    private LocalStorage storage;

    public synchronized LocalStorage storage() {
        if (storage == null) {
            Context app = Utils.getApp();
            storage = new LocalStorage(app.getSharedPreferences("sud_mgp", Context.MODE_PRIVATE));
        }
        return storage;
    }

    /** A required setting must not be empty. */
    public void check(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalStateException("game runtime is not initialised: appId and appKey are required");
        }
    }

    public int currentState() {
        return AppState.state;
    }

    public static final class ParamChecks {
        /** The field of that name on the object's class or a superclass, made accessible. */
        public static Field findField(Object instance, String name) throws NoSuchFieldException {
            for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    return field;
                } catch (NoSuchFieldException ignored) {
                }
            }
            throw new NoSuchFieldException(name + " not found in " + instance.getClass());
        }

        /** Sets a field declared by cls on target; a missing or locked field is left alone. */
        public static void setField(Class<?> cls, Object target, String name, Object value) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
            } catch (Exception ignored) {
            }
        }

        /** Reads a field declared by cls on target, or null when it cannot be read. */
        public static Object getField(Class<?> cls, Object target, String name) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (Exception e) {
                return null;
            }
        }

        public static String coreVersion() {
            return CORE_VERSION;
        }

        /** Copies src to dst; true when dst is there afterwards. */
        public static boolean copyFile(String src, String dst) {
            File from = new File(src);
            File to = new File(dst);
            if (!from.isFile()) {
                return to.isFile();
            }
            to.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
