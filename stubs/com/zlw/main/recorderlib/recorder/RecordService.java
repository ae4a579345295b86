// Stand-in for the recorder library's RecordService: starts and stops the recording named in its intent.
package com.zlw.main.recorderlib.recorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordService extends Service {
    public static a_2 a = new a_2();

    // A new file in the configured folder, named by the current time.
    public static String a() {
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        return a.recordDir + File.separator + name + a.format.extension;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            switch (intent.getIntExtra("action_type", 0)) {
                case 1:
                    b.a().start(intent.getStringExtra("path"), a);
                    break;
                case 2:
                    b.a().stop();
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
