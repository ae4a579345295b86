/*
 * Links the core manager's download steps to local files and shared preferences.
 * createDownloadTask starts a CoreRecord, and notifyProgress measures the jar and .so in the core
 * directory and saves the record as JSON. findCoreInfo turns that saved JSON back into a
 * GameCoreInfo that points at the same directory. isReady copies both files from the cache's
 * dynamic_load folder into the core directory. The preference key sudrt_game_core_info is the
 * state shared by saving and lookup, so findCoreInfo returns null until a record has been saved
 * there.
 */
package app.gameload;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import files.FileSizes;

import core.CoreUtils;

import model.GameCoreInfo;
import model.GameCoreRequest;

import sdk.gamecore.GameCoreManager;

import state.AppState;
import config.GameConfig;
import storage.LocalStorage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the SudMGP game core and keeps the info of the stored core in the preferences.
 */
public final class GameCoreLoader extends GameCoreManager {
  /**
   * Absolute core directory: findCoreInfo sets GameCoreInfo.dir to it, notifyProgress measures
   * files in it and isReady copies files into it.
   */
  public final String coreDir;
  public final String cacheDir;

  public GameCoreLoader(Context context, LocalStorage localStorage) {
    super(localStorage);
    // The directory is nested under the current core version, so each version's files live apart.
    coreDir = new File(context.getFilesDir(), "sud/mgp/sudcore/".concat(CoreUtils.ParamChecks.coreVersion())).getAbsolutePath();
    cacheDir = new File(context.getCacheDir(), "sud/mgp/sudcache").getAbsolutePath();
  }

  @Override
  public Object createDownloadTask(String coreVersion, String coreUrlMd5) {
    // Only the version and file name md5 are set here; notifyProgress adds the sizes once the
    // files exist.
    CoreRecord task = new CoreRecord();
    task.version = coreVersion;
    task.fileNameMd5 = coreUrlMd5;
    return task;
  }

  @Override
  public boolean isValidTask(Object completedTask) {
    // notifyProgress casts its task to CoreRecord without checking, so an object that fails this
    // test would throw ClassCastException there.
    return completedTask instanceof CoreRecord;
  }

  @Override
  public void notifyProgress(long totalSize, Object completedTask) {
    CoreRecord task = (CoreRecord) completedTask;
    task.totalSize = totalSize;
    // The sizes are measured from the files now on disk in the core directory.
    task.dexSize = FileSizes.sizeOf(new File(coreDir + "/sud-dex.jar"));
    task.soSize = FileSizes.sizeOf(new File(coreDir + "/libsud.so"));
    String json = null;
    try {
      JSONObject object = new JSONObject();
      object.put("version", task.version);
      object.put("url", task.url);
      object.put("fNameMd5", task.fileNameMd5);
      object.put("fTotalSize", task.totalSize);
      object.put("fTotalSizeSudDexJar", task.dexSize);
      object.put("fTotalSizeLibSudSo", task.soSize);
      json = object.toString();
    } catch (JSONException e) {
      // json stays null, so the stored info is removed
    }
    SharedPreferences.Editor editor = storage.prefs.edit();
    // A JSON failure or an empty string clears the key, so findCoreInfo then finds no stored core
    // rather than stale data.
    if (json != null && !json.isEmpty()) {
      editor.putString("sudrt_game_core_info", json);
    } else {
      editor.remove("sudrt_game_core_info");
    }
    editor.apply();
  }

  @Override
  public GameCoreInfo findCoreInfo(String gameBizId) {
    // A missing key yields the empty default, which is handled the same as no record.
    String stored = storage.prefs.getString("sudrt_game_core_info", "");
    CoreRecord task;
    if (stored != null && !stored.isEmpty()) {
      try {
        JSONObject object = new JSONObject(stored);
        task = new CoreRecord();
        task.version = object.getString("version");
        task.url = object.getString("url");
        task.fileNameMd5 = object.getString("fNameMd5");
        task.totalSize = object.getInt("fTotalSize");
        task.dexSize = object.getInt("fTotalSizeSudDexJar");
        task.soSize = object.getInt("fTotalSizeLibSudSo");
      } catch (JSONException e) {
        task = null;
      }
    } else {
      task = null;
    }
    if (task == null) {
      return null;
    }
    // The file names are fixed; only the version and the two sizes come from the stored record,
    // and gameBizId is passed through.
    GameCoreInfo info = new GameCoreInfo();
    info.type = GameCoreRequest.LoadMGPackageCore;
    info.gameBizId = gameBizId;
    info.version = task.version;
    info.dir = coreDir;
    info.dexName = "sud-dex.jar";
    info.dexSize = task.dexSize;
    info.soName = "libsud.so";
    info.soSize = task.soSize;
    return info;
  }

  @Override
  public GameConfig.SdkCoreConfig loadSdkCoreConfig() {
    GameConfig appInfo = AppState.gameConfig;
    // Returns null when no game config is loaded or it has no core section.
    if (appInfo == null || appInfo.core == null) {
      return null;
    }
    return appInfo.core.sdkCore;
  }

  @Override
  public boolean isReady() {
    String coreVersion = CoreUtils.ParamChecks.coreVersion();
    // libsud.so is read from dynamic_load/<version>/, but sud-dex.jar is read from dynamic_load/
    // itself.
    String coreSourceDir = cacheDir + "/dynamic_load" + File.separator;
    String coreTargetDir = coreDir + File.separator;
    // The jar is copied only after the .so copy succeeds, and a failed .so copy returns false at
    // once.
    if (!CoreUtils.ParamChecks.copyFile(coreSourceDir + coreVersion + "/" + "libsud.so", coreTargetDir + "libsud.so")) {
      return false;
    }
    return CoreUtils.ParamChecks.copyFile(coreSourceDir + "sud-dex.jar", coreTargetDir + "sud-dex.jar");
  }
}
