/*
 * Runs one of three jobs, chosen by the kind set in the constructor. Kind 0 sends a
 * DataReportRequest through the ReportServices data report stub and stores the outcome in the
 * static ReportServices.lastResult. Kind 1 sends a string, plus any queued messages, through
 * MessageUploader and queues again those that fail. Any other kind, including the MessageBus
 * constructor's kind 2, polls the argument for a pending post and hands it to the bus.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import download.DownloadStatusInfo;
import messaging.Base64Tables;
import messaging.MessageBus;
import messaging.PendingPost;
import upload.MessageUploader;
import util.FileMd5Util;

import org.json.JSONObject;

public final class ReportTask implements Runnable {
    /**
     * run casts target and argument according to kind, so a mismatched pair fails with a
     * ClassCastException when the task runs.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    public ReportTask(Object obj, Serializable value, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = value;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object serializable = this.argument;
        Object obj = this.target;

        // kind 0: data report upload, kind 1: message upload with retry queue, otherwise: deliver a pending post
        switch (i) {
            case 0:
                try {
                    ReportServices.lastResult = ((ReportServices) obj).dataReportService.reportData((DataReportRequest) serializable);
                } catch (Throwable error) {
                    // Any throwable still replaces lastResult, now with success false and the
                    // stack trace in resultCode, so a reader never sees the previous call's
                    // result.
                    DataReportResult dataReportResult = new DataReportResult();
                    ReportServices.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter traceWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(traceWriter));
                    traceWriter.toString();
                }
                break;
            case 1:
                // The new string is sent first, then earlier failures. For example, new "c" with
                // pending ["a","b"] sends c, a, b. The queue is cleared before sending, so if only
                // b fails it ends as ["b"].
                ArrayList arrayList = new ArrayList();
                arrayList.add((String) serializable);
                MessageUploader uploader = (MessageUploader) obj;
                if (uploader.pendingMessages.size() > 0) {
                    arrayList.addAll(uploader.pendingMessages);
                    uploader.pendingMessages.clear();
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    boolean uploaded = false;
                    try {
                        MessageUploader current = (MessageUploader) obj;
                        // Each send gets a fresh id from the MD5 of a random UUID. Parse errors or
                        // a missing ret_code are caught and count as a failure.
                        if (new JSONObject(MessageUploader.send(current, current.endpoint, str, FileMd5Util.md5(UUID.randomUUID().toString()), new DownloadStatusInfo())).getInt("ret_code") == 0) {
                            uploaded = true;
                        }
                    } catch (Exception ignored) {
                    }
                    // failed messages are queued again for the next run
                    if (!uploaded) {
                        uploader.pendingMessages.add(str);
                    }
                }
                break;
            default:
                // When poll returns null, the code throws instead of returning quietly.
                PendingPost pendingPost = ((Base64Tables) serializable).poll();
                if (pendingPost != null) {
                    ((MessageBus) obj).invokeSubscriber(pendingPost);
                } else {
                    throw new IllegalStateException("No pending post available");
                }
        }
    }

    /**
     * Kind 2 always reaches the default branch of run.
     */
    public ReportTask(MessageBus bus) {
        this.kind = 2;
        this.target = bus;
        this.argument = new Base64Tables();
    }
}
