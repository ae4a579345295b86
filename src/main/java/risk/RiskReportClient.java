/*
 * Sends device risk data to the report service and reads the reply back into a RiskResult, and
 * forwards log-collection parameters to the bug-track service. report copies the input into a
 * DataReportRequest, starts a ReportTask thread, and then polls the static
 * ReportServices.lastReportResult for a value. collectLog encodes its parameter, calls the service
 * and reads the success flag from the JSON reply. The static serviceHolder must be set before
 * either method runs.
 */
package risk;

import app.report.ReportServices;
import app.report.ReportTask;

import app.risk.model.RiskInput;
import app.risk.model.RiskResult;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.text.JsStringBuilder;

import java.util.HashMap;

import org.json.JSONObject;

public final class RiskReportClient implements RiskCallback {
    public static RiskReportClient instance;
    /**
     * Both report and collectLog read this field without a null check.
     */
    public static ReportServices serviceHolder;

    @Override
    public final RiskResult report(final RiskInput input) throws InterruptedException {
        final DataReportRequest dataReportReq = new DataReportRequest();
        dataReportReq.os = input.os;
        dataReportReq.rpcVersion = input.rpcVersion;
        dataReportReq.bizType = "1";
        dataReportReq.bizData = new HashMap<String, String>();
        dataReportReq.bizData.put("apdid", input.apdid);
        dataReportReq.bizData.put("apdidToken", input.apdidToken);
        dataReportReq.bizData.put("umidToken", input.umidToken);
        dataReportReq.bizData.put("dynamicKey", input.dynamicKey);
        dataReportReq.deviceData = input.deviceData;
        final ReportServices services = RiskReportClient.serviceHolder;
        final DataReportService dataReportService = services.dataReportService;
        if (dataReportService != null) {
            // Clearing the shared result first makes the poll below wait for a new value instead
            // of returning an old one.
            ReportServices.lastReportResult = null;
            new Thread(new ReportTask(services, dataReportReq, 0)).start();
            // poll every 50 ms until the background call stores a result or the wait runs out
            for (int remaining = 300000; ReportServices.lastReportResult == null && remaining >= 0; remaining -= 50) {
                // Counting down from 300000 in steps of 50, the loop sleeps at most 6001 times,
                // about 300 seconds; if the wait runs out, the result stays null.
                Thread.sleep(50L);
            }
        }
        final DataReportResult dataReportResult = ReportServices.lastReportResult;
        final RiskResult rst = new RiskResult();
        if (dataReportResult != null) {
            rst.success = dataReportResult.success;
            rst.resultCode = dataReportResult.resultCode;
            if (dataReportResult.resultData != null) {
                rst.apdid = dataReportResult.resultData.get("apdid");
                rst.apdidToken = dataReportResult.resultData.get("apdidToken");
                rst.dynamicKey = dataReportResult.resultData.get("dynamicKey");
                rst.timeInterval = dataReportResult.resultData.get("timeInterval");
                rst.webrtcUrl = dataReportResult.resultData.get("webrtcUrl");
                rst.extra = "";
                // drmSwitch is read by position: for example, "1x0" gives firstDrmFlag "1" and
                // thirdDrmFlag "0", while a two-character value sets only the first flag.
                final String drmSwitch = dataReportResult.resultData.get("drmSwitch");
                if (JsStringBuilder.isNotEmpty(drmSwitch)) {
                    if (drmSwitch.length() > 0) {
                        rst.firstDrmFlag = drmSwitch.charAt(0) + "";
                    }
                    if (drmSwitch.length() >= 3) {
                        rst.thirdDrmFlag = drmSwitch.charAt(2) + "";
                    }
                }
                // apseDegrade is set only when the key is present, and otherwise keeps
                // RiskResult's default.
                if (dataReportResult.resultData.containsKey("apse_degrade")) {
                    rst.apseDegrade = dataReportResult.resultData.get("apse_degrade");
                }
            }
        }
        // A missing reply, including one lost to a timeout, returns null instead of the empty
        // result.
        return dataReportResult != null ? rst : null;
    }

    @Override
    public final boolean collectLog(final String yunZhiParam) {
        try {
            final ReportServices services = RiskReportClient.serviceHolder;
            // An empty parameter, a missing service, a failed call or an empty response all end in
            // false.
            if (!JsStringBuilder.isEmpty(yunZhiParam)) {
                final BugTrackMessageService bugTrackService = services.bugTrackMessageService;
                if (bugTrackService != null) {
                    String response = null;
                    try {
                        response = bugTrackService.logCollect(JsStringBuilder.encode(yunZhiParam));
                    }
                    catch (Throwable t) {
                        //ignored
                    }
                    if (!JsStringBuilder.isEmpty(response)) {
                        // The success value is cast to Boolean, so a value of another type throws
                        // ClassCastException, which the outer catch rethrows.
                        return (Boolean) new JSONObject(response).get("success");
                    }
                }
            }
            return false;
        }
        catch (Throwable t) {
            // JSONException is checked, so sneakyThrow lets it and any other throwable leave the
            // method undeclared; since sneakyThrow always throws, the throw statement itself is
            // never completed.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
