/*
 * Task center callbacks: the daily sign result, the task data, video progress with a mode and a
 * count, and the sign-in dates.
 */
package contract;

import com.mitezo.mvp.model.DailySignBean;
import com.mitezo.mvp.model.TaskCenterBean;
import com.mitezo.mvp.model.TaskDate;

public interface TaskCenterView {

    void onDailySignResult(DailySignBean bean);

    void onTaskCenterLoaded(TaskCenterBean bean);

    void onVideoProgress(int mode, Integer number);

    void showSignInData(TaskDate date);
}
