// Stand-in for the recorder library's RecordManager: holds the context and stops the recording service.
package recorder;

import android.content.Context;
import android.content.Intent;

import com.zlw.main.recorderlib.recorder.RecordService;

public final class VoiceRecorder {
    private static final VoiceRecorder instance = new VoiceRecorder();
    public Context context;

    public static VoiceRecorder getInstance() {
        return instance;
    }

    public void stop() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RecordService.class);
        intent.putExtra("action_type", 2);
        context.startService(intent);
    }
}
