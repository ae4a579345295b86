package contract;

import com.mitezo.mvp.model.ReportMessage;

/**
 * A single callback that asks the screen to show a report dialog.
 */
public interface MomentView {

    void showReportDialog(ReportMessage reportMessage);
}
