package app.verify.callback;

import java.util.HashMap;

/**
 * Names of the files uploaded for a verification, by index: 0 face, 1 ID front, 2 ID back, 5 video.
 */
public final class OssUploadManager {
    public static final OssUploadManager instance = new OssUploadManager();
    public final HashMap<Integer, String> fileNames = new HashMap<>();

    public String getFileName(int idx) {
        String name = fileNames.get(idx);
        return name == null ? "" : name;
    }

    public interface UploadCallback {
        boolean isActive();

        void onUploadError(int idx, String fileName, String errMsg);

        void onUploadProgress(int uploaded, int total);
    }
}
