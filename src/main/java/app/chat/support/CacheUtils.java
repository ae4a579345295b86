/*
 * Measures and clears on-disk cache folders: deleteDir removes a folder tree depth-first,
 * folderSize sums file lengths recursively, and totalCacheSize adds the internal cache folder and,
 * when external storage is mounted, the external one. It then formats the total with two decimals
 * and a unit suffix.
 */
package app.chat.support;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public final class CacheUtils {

    /**
     * 删除文件夹和文件夹里面的文件
     */
    public static boolean deleteDir(File dir) {
        // Children go first because File.delete removes only an empty folder; the first failing
        // child stops the walk with false, leaving later entries in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    // 获取文件大小
    public static long folderSize(File dir) throws Exception {
        long size = 0;
        try {
            // If listFiles returns null, as for a null or unreadable dir, the exception raised
            // inside the try is logged and the sum so far is returned, so such input counts as 0
            // bytes.
            File[] fileList = dir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + folderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return size;
    }


    public static String totalCacheSize(Context context) throws Exception {
        long cacheSize = folderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += folderSize(context.getExternalCacheDir());
        }

        String cacheSizeString;
        // Example: 1,572,864 bytes is 1536 KB and 1.5 MB, which is below 1 GB, so the result is
        // "1.50M".
        double sizeKB = (double) cacheSize / 1024;
        double sizeMB = sizeKB / 1024;
        double sizeGB = sizeMB / 1024;

        if (sizeGB < 1) {
            // Show in MB if it's less than 1GB
            BigDecimal decimal = new BigDecimal(Double.toString(sizeMB));
            decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            cacheSizeString = decimal.toPlainString() + "M";
        } else {
            // Show in GB below 1TB, otherwise in TB
            double sizeTB = sizeGB / 1024;
            if (sizeTB < 1) {
                BigDecimal decimal = new BigDecimal(Double.toString(sizeGB));
                decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                cacheSizeString = decimal.toPlainString() + "GB";
            } else {
                BigDecimal decimal = new BigDecimal(sizeTB);
                decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                cacheSizeString = decimal.toPlainString() + "TB";
            }
        }

        return cacheSizeString;
    }

}
