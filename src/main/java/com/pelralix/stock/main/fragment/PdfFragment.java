/*
 * Shows a PDF from a URL in a fragment. newInstance stores the URL in the arguments under "URL".
 * onCreateView inflates the layout and finds the PDFView. onViewCreated reads the URL back and
 * passes it to the view's showPdfFromUrl, which loads and renders it. Create the fragment through
 * newInstance, or getArguments returns null in onViewCreated. onDestroy drops the view reference.
 */
package com.pelralix.stock.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelralix.stock.R;
import com.pelralix.stock.common.baseclass.BaseFragment;
import com.pelralix.stock.common.helper.FileHelper;
import com.wdeo3601.pdfview.PDFView;

public class PdfFragment extends BaseFragment {

    PDFView pdfView;
    private String path;

    private String url;
    View rootView;

    public static PdfFragment newInstance(String pdfUrl) {
        PdfFragment fragment = new PdfFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated.
        args.putString("URL", pdfUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pdf, container, false);
        pdfView = rootView.findViewById(R.id.pdfView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pdfView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        url = getArguments().getString("URL");
        path = FileHelper.getPdfPath();
        // Runs after onCreateView has set pdfView and the URL has been read, because both are
        // needed here.
        downloadAndShowPdf();

    }

    private void downloadAndShowPdf() {
        pdfView.showPdfFromUrl(url);
    }
}
