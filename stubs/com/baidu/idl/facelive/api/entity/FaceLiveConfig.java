// Stand-in for Baidu face-liveness SDK (not served by Maven Central): liveness settings holding what the app sets.
package com.baidu.idl.facelive.api.entity;

import android.content.Context;

/** Liveness settings; every value is only stored (no liveness engine runs here). */
public class FaceLiveConfig {
    private boolean showResultView;
    private boolean openRecord;
    private ViewBackgroundType backgroundType;
    private boolean showTimeoutDialog;
    private int outputImageType;
    private boolean ignoreRecordError;
    private boolean activeStrict;
    private boolean changeAction;
    private String livenessLanguage;
    private boolean showLanguageSwitch;
    /** 0 normal, 1 loose, 2 strict. */
    private int qualityLevel;
    private boolean openActionLive;
    private boolean openColorLive;
    private boolean openDistanceLive;
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public void setShowResultView(boolean showResultView) {
        this.showResultView = showResultView;
    }

    public void setOpenRecord(boolean openRecord) {
        this.openRecord = openRecord;
    }

    public void setBackgroundType(ViewBackgroundType backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setIsShowTimeoutDialog(boolean showTimeoutDialog) {
        this.showTimeoutDialog = showTimeoutDialog;
    }

    public void setOutputImageType(int outputImageType) {
        this.outputImageType = outputImageType;
    }

    public void setIgnoreRecordError(boolean ignoreRecordError) {
        this.ignoreRecordError = ignoreRecordError;
    }

    public boolean isActiveStrict() {
        return activeStrict;
    }

    public void setActiveStrict(boolean activeStrict) {
        this.activeStrict = activeStrict;
    }

    public void setChangeAction(boolean changeAction) {
        this.changeAction = changeAction;
    }

    public void setLivenessLanguage(String livenessLanguage) {
        this.livenessLanguage = livenessLanguage;
    }

    public void setShowLanguageSwitch(boolean showLanguageSwitch) {
        this.showLanguageSwitch = showLanguageSwitch;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public void setQualityLevel(Context context, int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public boolean isOpenActionLive() {
        return openActionLive;
    }

    public void setIsOpenActionLive(boolean openActionLive) {
        this.openActionLive = openActionLive;
    }

    public boolean isOpenColorLive() {
        return openColorLive;
    }

    public void setIsOpenColorLive(boolean openColorLive) {
        this.openColorLive = openColorLive;
    }

    public boolean isOpenDistanceLive() {
        return openDistanceLive;
    }

    public void setIsOpenDistanceLive(boolean openDistanceLive) {
        this.openDistanceLive = openDistanceLive;
    }

    /** The action model; never null. */
    public LivenessValueModel getLivenessValueModel() {
        return livenessValueModel;
    }

    /** Replaces the action model; null keeps the current one. */
    public void setLivenessValueModel(LivenessValueModel model) {
        if (model != null) {
            this.livenessValueModel = model;
        }
    }
}
