package com.pelralix.stock.user.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A declaration the user has to read and sign; passed to PdfActivity as a Serializable extra.
 */
public class DeclarationStatusBean implements Serializable {
    private String declarationType;
    private String title;
    private String message;
    private String staticPdfUrl;
    private String status;
    private Boolean required;
    private Boolean signed;
    private Boolean blocked;

    /**
     * The title, or the declaration type when the server sent no title.
     */
    public String displayTitle() {
        return TextUtils.isEmpty(title) ? declarationType : title;
    }

    /**
     * The display title in quotes, as it is put into the prompt texts.
     */
    public String formattedDisplayTitle() {
        return "\u201C" + displayTitle() + "\u201D";
    }

    /**
     * A required declaration that is not signed yet.
     */
    public boolean isMainlandIdExistingClientPending() {
        return Boolean.TRUE.equals(required) && !Boolean.TRUE.equals(signed);
    }

    public String getDeclarationType() {
        return declarationType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getStaticPdfUrl() {
        return staticPdfUrl;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getRequired() {
        return required;
    }

    public Boolean getSigned() {
        return signed;
    }

    public Boolean getBlocked() {
        return blocked;
    }
}
