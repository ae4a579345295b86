package util;

/**
 * The device's ROM name, and the ROM whose 8.0/8.1 dialogs do not cover the status bar.
 */
public final class RomUtils {
    public static final String[] ROM_NAMES = {"vivo"};

    public static RomInfo getRomInfo() {
        return new RomInfo(com.blankj.utilcode.util.RomUtils.getRomInfo().getName());
    }

    public static final class RomInfo {
        public final String name;

        public RomInfo(String name) {
            this.name = name;
        }
    }
}
