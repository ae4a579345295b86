/*
 * Result of starting a face verification, behind getters and setters. It holds a success flag, a
 * certify id, an auth token and an error message.
 */
package com.mitezo.mvp.model;

public class FaceVerify {

    /**
     * Defaults to false, and the three string fields stay null until set, so callers must allow
     * for null in any field the response did not fill.
     */
    private boolean success;
    private String certifyId;
    private String authToken;
    private String errorMsg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
