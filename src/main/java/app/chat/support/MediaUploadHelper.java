/*
 * Turns picked media into multipart parts for upload. buildFilePart picks the compressed, cropped
 * or original path in that order. For an original it copies the content into a new file in the
 * app's external Movies folder, so the upload reads a plain file even when the path on Android Q
 * and later is a content URI. If that copy throws, it falls back to the chosen path as a file.
 * buildTextPart wraps a plain string as a multipart/form-data body.
 */
package app.chat.support;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.luck.picture.lib.entity.LocalMedia;
import com.mitezo.base.AppSingleton;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.blankj.utilcode.util.FileIOUtils;

public final class MediaUploadHelper {
    
    public static MultipartBody.Part buildFilePart(LocalMedia media) {
        String url = null;
        // Priority is compressed path, then cut path, then the original, which is the sandbox path
        // on Q and later and getPath below that.
        if (media.isCompressed()) {
            url = media.getCompressPath();
        } else {
            if (media.isCut()) {
                url = media.getCutPath();
            } else {
                //原路径
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    url = media.getSandboxPath();
                } else {
                    url = media.getPath();
                }
            }
        }
        // The timestamp-based name, ending in "Photo.png" whatever the media type, is used only
        // for the copied file; compressed and cut files keep their own names.
        String filename = System.currentTimeMillis() + "Photo.png";
        File file = null;
        if (media.isCompressed() || media.isCut()) {
            file = new File(url);
        }else {
            //创建临时文件
            try {
                // The copy goes to the app-specific external files dir for DIRECTORY_MOVIES; mkdir
                // creates only the last folder level if it is missing.
                String dirPictures = Environment.DIRECTORY_MOVIES;
                String path = AppSingleton.getInstance().app.getExternalFilesDir(dirPictures).getAbsolutePath();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File new_file = new File(dir, filename);
                InputStream inputStream;
                ParcelFileDescriptor parcelFileDescriptor = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later getPath is parsed as a URI and opened read-only through the
                    // content resolver; a null descriptor leaves inputStream null.
                    Uri uri = Uri.parse(media.getPath());
                    parcelFileDescriptor =
                            AppSingleton.getInstance().app.getContentResolver()
                                    .openFileDescriptor(uri, "r");
                    inputStream = null;
                    if (parcelFileDescriptor != null) {
                        inputStream = new FileInputStream(parcelFileDescriptor
                                .getFileDescriptor());
                    }
                }else {
                    inputStream = new FileInputStream(new File(media.getPath()));
                }
                // The finally block closes the stream and the descriptor whether or not the copy
                // succeeds; the exception itself still reaches the outer catch, which drops it.
                try {
                    FileIOUtils.writeFileFromIS(new_file, inputStream);
                } finally {
                    if (inputStream != null) inputStream.close();
                    if (parcelFileDescriptor != null) parcelFileDescriptor.close();
                }
                file = new_file;
            }catch (Exception ex){}
        }
        // file stays null only when the copy block threw before file was set, in which case the
        // path picked at the top is used instead.
        if(file == null)
            file = new File(url);

        MediaType type = MediaType.parse("multipart/form-data");

        // The request body reads the file content and is sent under the form field "file", with
        // the file's own name as the filename.
        RequestBody requestFile = RequestBody.create(type,file.getAbsoluteFile());
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * Builds a text part with the multipart/form-data type, used for plain form values sent next
     * to the file part.
     */
    public static RequestBody buildTextPart(String value) {
        MediaType type = MediaType.parse("multipart/form-data");
        return RequestBody.create(type, value);
    }
}
