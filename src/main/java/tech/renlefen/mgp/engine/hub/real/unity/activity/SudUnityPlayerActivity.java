/*
 * Creates the shared Unity player once, loading its native libraries from a path given by the
 * static launch hook. On creation it adds that directory to the class loader's native library
 * search path by a method suited to the API level. It then points the app's nativeLibraryDir at
 * the directory just while the player is built, and adjusts the player's surface view. Finally it
 * hands the player to the hook and moves its task to the back. The player and hook are static, so
 * a later creation reuses an existing player.
 */
package tech.renlefen.mgp.engine.hub.real.unity.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import id.AppLogger;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unity.UnityConfig;
import k9.UnityLaunchHook;

import core.CoreUtils;

import strings.JsStringBuilder;

import app.unity.player.SudUnityPlayer;
import tech.renlefen.mgp.logger.SudLogger;

public class SudUnityPlayerActivity extends Activity {
    public static SudUnityPlayer unityPlayer;
    public static UnityLaunchHook launchHook;

    public final void loadDynamicSo() throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        // Without a hook there is no library path, so nothing is loaded and unityPlayer is left as
        // it was.
        if (launchHook == null) {
            return;
        }

        String dynamicLibPath = launchHook.getDynamicLibPath();
        AppLogger.log("init dynamic so", "SudUnityPlayerActivity");
        SudLogger.d("SudMGP SudUnityPlayerActivity", "init dynamic so");
        ClassLoader classLoader = this.getClassLoader();
        File soFile = new File(dynamicLibPath);
        // If the directory is missing, the search path is left alone, but the player is still
        // built with nativeLibraryDir pointed at that path.
        if (soFile.exists()) {
            // API 26 and up, or a preview build of 25, try the V25 installer first and fall back
            // to the V23 one if it throws anything.
            if ((Build.VERSION.SDK_INT == 25 && Build.VERSION.PREVIEW_SDK_INT != 0) || Build.VERSION.SDK_INT > 25) {
                try {
                    JsStringBuilder.installNativeLibraryPathV25(classLoader, soFile);
                } catch (Throwable e) {
                    JsStringBuilder.installNativeLibraryPathV23(classLoader, soFile);
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                try {
                    JsStringBuilder.installNativeLibraryPathV23(classLoader, soFile);
                } catch (Throwable e) {
                    // Last resort on API 23 and 24: edit the DexPathList's
                    // nativeLibraryDirectories array directly through reflection.
                    Field pathListField = CoreUtils.ParamChecks.findField(classLoader, "pathList");
                    Object dexPathList = pathListField.get(classLoader);
                    Field nativeLibraryDirectoriesField = CoreUtils.ParamChecks.findField(dexPathList, "nativeLibraryDirectories");
                    File[] nativeLibraryDirectories = (File[]) nativeLibraryDirectoriesField.get(dexPathList);
                    // Puts soFile first and drops any existing copy of it, so the dynamic
                    // directory is searched before the others and listed once; [a, soFile, b]
                    // becomes [soFile, a, b].
                    List<File> currentSoDirList = new ArrayList<>(nativeLibraryDirectories.length + 1);
                    currentSoDirList.add(soFile);

                    for (File file : nativeLibraryDirectories) {
                        if (!soFile.equals(file)) {
                            currentSoDirList.add(file);
                        }
                    }

                    nativeLibraryDirectoriesField.set(dexPathList, currentSoDirList.toArray(new File[0]));
                }

            } else {
                // Below API 23 the direct field edit is the only method used.
                Field pathListField = CoreUtils.ParamChecks.findField(classLoader, "pathList");
                Object dexPathList = pathListField.get(classLoader);
                Field nativeLibraryDirectoriesField = CoreUtils.ParamChecks.findField(dexPathList, "nativeLibraryDirectories");
                File[] nativeLibraryDirectories = (File[]) nativeLibraryDirectoriesField.get(dexPathList);
                List<File> currentSoDirList = new ArrayList<>(nativeLibraryDirectories.length + 1);
                currentSoDirList.add(soFile);

                for (File file : nativeLibraryDirectories) {
                    if (!soFile.equals(file)) {
                        currentSoDirList.add(file);
                    }
                }

                nativeLibraryDirectoriesField.set(dexPathList, currentSoDirList.toArray(new File[0]));
            }
        }

        ApplicationInfo appInfo = this.getApplicationInfo();
        String oldLibPath = appInfo.nativeLibraryDir;
        // Swapped only for the constructor call, so the player is built against the dynamic path;
        // finally restores it even if construction throws.
        appInfo.nativeLibraryDir = dynamicLibPath;
        try {
            unityPlayer = new SudUnityPlayer(this, UnityConfig.playerConfig);
        } finally {
            appInfo.nativeLibraryDir = oldLibPath;
        }

        // The id is looked up by name at runtime; getIdentifier returns 0 when no such id exists.
        int id = this.getResources().getIdentifier("unitySurfaceView", "id", this.getPackageName());
        // 获得指定id的view
        SurfaceView surfaceView = unityPlayer.findViewById(id);
        if (surfaceView != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            // 设置透明像素
            holder.setFormat(PixelFormat.TRANSLUCENT);
            // 控制surfaceView在activity窗口的上面还是下面
            surfaceView.setZOrderOnTop(false);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a creation with no player yet builds one; a failure is logged and leaves
        // unityPlayer null, so the next onCreate tries again.
        if (unityPlayer == null) {
            try {
                this.loadDynamicSo();
            } catch (Throwable e) {
                e.printStackTrace();
                AppLogger.log("发生了错误：" + AppLogger.throwableToString(e), "SudUnityPlayerActivity");
                SudLogger.e("SudMGP SudUnityPlayerActivity", "发生了错误：" + e.getMessage());
            }
        }

        // The hook is told on every creation where a player exists, including when it reuses one
        // built earlier.
        if (unityPlayer != null && launchHook != null) {
            launchHook.onPlayerCreated(unityPlayer);
        }

        // Moves the whole task behind other tasks right after setup, so this activity stays out of
        // sight.
        this.moveTaskToBack(true);
    }
}
