// Stand-in for the Xiaomi push SDK's performance report entry.
package com.xiaomi.report.model;

public class PerfEntry extends PerfItem {
    public long perfCounts = -1;
    public long perfLatencies = -1;

    public static PerfEntry newInstance() {
        return new PerfEntry();
    }

    @Override
    public String serialize() {
        return super.serialize() + "#" + perfCounts + "#" + perfLatencies;
    }
}
