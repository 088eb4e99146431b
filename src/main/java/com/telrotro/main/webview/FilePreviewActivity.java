/*
 * Shows a local file named by the params extra: PDFs are drawn page by page into image views in
 * the pages container, and any other file is loaded into the web view by file URL. The title is
 * set to the file name before the existence check, so a missing file still shows its name
 * alongside the toast.
 */
package com.telrotro.main.webview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.views.TitleView;
import com.telrotro.main.R;
import com.telrotro.main.webview.x5.ProgressWebView;

import java.io.File;
import java.io.IOException;

/**
 * 文件预览：params.url 为本地文件路径，PDF 逐页显示，其他文件用网页打开
 */
public class FilePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        setContentView(R.layout.activity_file_preview);
        Params params = (Params) getIntent().getSerializableExtra("params");
        File file = new File(params.url);
        TitleView titleView = findViewById(R.id.title);
        titleView.setTitle(file.getName());
        if (!file.exists()) {
            ToastUtil.show(this, "文件不存在");
            return;
        }
        // The extension check is case-insensitive, so report.PDF also takes the PDF path.
        if (file.getName().toLowerCase().endsWith(".pdf")) {
            showPdf(file);
        } else {
            ProgressWebView webView = findViewById(R.id.web_view);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl("file://" + file.getAbsolutePath());
        }
    }

    private void showPdf(File file) {
        LinearLayout pages = findViewById(R.id.ll_pages);
        findViewById(R.id.sv_pages).setVisibility(View.VISIBLE);
        int width = getResources().getDisplayMetrics().widthPixels;
        // try-with-resources closes the renderer on every exit, and each page is closed before the
        // next is opened, as PdfRenderer allows only one open page at a time.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Scales each page to the screen width while keeping its aspect ratio; for a
                    // 1080px screen and a 612x792 page the bitmap is 1080*792/612 = 1397px tall,
                    // with the multiply done first so integer division loses only the fraction.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(this);
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    pages.addView(imageView);
                }
            }
        } catch (IOException e) {
            ToastUtil.show(this, "文件无法打开");
        }
    }
}
