/*
 * Finds PdfActivity's four required views in its layout, assigns them to the activity's fields,
 * and nulls them again on unbind. It attaches no click listeners; the activity sets the sign
 * button's listener itself. unbind may run only once.
 */
package com.pelralix.stock.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelralix.stock.R;
import com.pelralix.stock.main.widget.HeaderBar;
import com.wdeo3601.pdfview.PDFView;

public class PdfActivity_ViewBinding implements Unbinder {
    private PdfActivity target;

    @UiThread
    public PdfActivity_ViewBinding(PdfActivity target) {
        // Searches the whole window through the decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PdfActivity_ViewBinding(PdfActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.headerBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", HeaderBar.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.llDeclarationSign = Utils.findRequiredViewAsType(source, R.id.llDeclarationSign, "field 'llDeclarationSign'", LinearLayout.class);
        target.tvDeclarationSign = Utils.findRequiredViewAsType(source, R.id.tvDeclarationSign, "field 'tvDeclarationSign'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PdfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeated call hits the IllegalStateException
        // above.
        this.target = null;

        target.headerBar = null;
        target.pdfView = null;
        target.llDeclarationSign = null;
        target.tvDeclarationSign = null;
    }
}
