/*
 * Wraps the list of ProtectedBean entries under userGuardianItems.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class ProtectedListBean {
    public List<ProtectedBean> userGuardianItems;
}
