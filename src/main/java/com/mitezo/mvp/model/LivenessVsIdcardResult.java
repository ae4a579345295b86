/*
 * Extends ApiResult with four more response fields: an image string, a numeric log id, a risk
 * level string and a nested result. The nested result holds a score and a status code. Each value
 * is read and written only through plain accessors, with no parsing or checks.
 */
package com.mitezo.mvp.model;

import com.mitezo.base.ApiResult;

public class LivenessVsIdcardResult extends ApiResult {

    private String dec_image;
    private long log_id;
    private String riskLevel;
    private ResultBean result;

    public String getDec_image() {
        return dec_image;
    }

    public long getLog_id() {
        return log_id;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setDec_image(String dec_image) {
        this.dec_image = dec_image;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    /**
     * Static, so it can be built without an enclosing instance. score is a double and
     * verify_status an int, and both read as 0 until set.
     */
    public static class ResultBean {

        private double score;
        private int verify_status;

        public double getScore() {
            return score;
        }

        public int getVerify_status() {
            return verify_status;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setVerify_status(int verify_status) {
            this.verify_status = verify_status;
        }
    }
}
