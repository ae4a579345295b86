package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Both proxies are built from one configuration, so they share the same endpoint.
 */
public final class ReportServices {
    public static ReportServices instance = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    /**
     * Written by every data report task, so it holds only the most recent outcome.
     */
    public static DataReportResult lastResult = null;

    /**
     * Creates service stubs for bug tracking and data reporting.
     * @param ctx      Android context used to build the RPC factory
     * @param endpoint value passed to the RPC configuration
     */
    public ReportServices(Context ctx, String endpoint) {
        aa rpcConfig = new aa();
        rpcConfig.a(endpoint);

        // Build the RPC factory and generate service proxies
        h rpcFactory = new h(ctx);
        this.bugTrackService = rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.dataReportService = rpcFactory.a(DataReportService.class, rpcConfig);
    }
}
