/*
 * Holds the result of comparing a live face with an ID card, on top of ResponseResult. It has
 * plain getters and setters for a code and message, an integer verification status and risk level,
 * double score and liveness values, and an ID card image string.
 */
package com.baidu.idl.face.example.model;

public class LivenessVsIdcardResult extends ResponseResult {

    private String code;
    private String message;

    /**
     * Unset int fields stay 0 and unset doubles stay 0.0, so a missing value looks the same as a
     * real zero.
     */
    private int verifyStatus;
    private int riskLevel;
    private double score;
    private double faceliveness;

    private String idcardImage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getFaceliveness() {
        return faceliveness;
    }

    public void setFaceliveness(double faceliveness) {
        this.faceliveness = faceliveness;
    }

    public String getIdcardImage() {
        return idcardImage;
    }

    public void setIdcardImage(String idcardImage) {
        this.idcardImage = idcardImage;
    }
}
