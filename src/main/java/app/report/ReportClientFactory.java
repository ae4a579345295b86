package app.report;

import android.content.Context;

import risk.RiskReportClient;

public final class ReportClientFactory {

    /**
     * Obtains the shared report client, creating it and its services on first use.
     * @return the client, or null if no context is given
     */
    public static synchronized RiskReportClient getReportClient(Context ctx, String endpoint) {
        RiskReportClient client = null;
        // A null context yields null even when a client already exists.
        if (ctx == null) return null;
        if (RiskReportClient.instance != null) {
            client = RiskReportClient.instance;
        } else {
            ReportServices services;
            // The endpoint only takes effect when the services are first created; later calls
            // reuse them.
            synchronized (ReportServices.class) {
                if (ReportServices.instance == null) {
                    ReportServices.instance = new ReportServices(ctx, endpoint);
                }
                services = ReportServices.instance;
            }
            RiskReportClient.serviceHolder = services;
            RiskReportClient.instance = new RiskReportClient();
            client = RiskReportClient.instance;
        }
        return client;
    }
}
