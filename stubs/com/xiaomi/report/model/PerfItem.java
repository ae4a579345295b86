// Stand-in for the Xiaomi push SDK's report item base class.
package com.xiaomi.report.model;

public class PerfItem {
    public int production;
    public int reportType;
    public String clientInterfaceId;
    public int code;

    public String serialize() {
        return production + "#" + clientInterfaceId + "#" + code + "#" + reportType;
    }
}
