// Replaces Tencent IM's V2TIMGroupMemberInfoResult (one page of a group's members).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    final List<V2TIMGroupMemberInfo> memberInfoList;
    final long nextSeq;

    V2TIMGroupMemberInfoResult(List<V2TIMGroupMemberInfo> memberInfoList, long nextSeq) {
        this.memberInfoList = memberInfoList;
        this.nextSeq = nextSeq;
    }

    public List<V2TIMGroupMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    public long getNextSeq() {
        return nextSeq;
    }
}
