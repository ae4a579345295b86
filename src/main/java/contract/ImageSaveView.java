/*
 * Delivers a raw list; the upload and load failure callbacks default to doing nothing.
 */
package contract;

import java.util.List;

public interface ImageSaveView {

    void onListResult(List list);

    default void onUploadError() {
    }

    default void onLoadFailed() {
    }
}
