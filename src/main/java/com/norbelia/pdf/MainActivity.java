/*
 * Shows, prints and shares one PDF whose Uri is held in documentUri. The Uri comes from the
 * launching intent in onCreate, from a later intent in onNewIntent, or from the document picker.
 * Each path goes through showDocument, the one place that sets documentUri, the name label and
 * whether print and share are enabled. printDocument and shareDocument read documentUri and do
 * nothing while it is null.
 */
package com.norbelia.pdf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.resources.AppInitializer;

import com.norbelia.total.activity.base.AGMainActivity;
import com.norbelia.total.bean.ActionBarAndStatusBar;

/**
 * The PDF main screen: opens a PDF that the app is given (view or send intent) or that the user
 * picks, prints it and shares it. The options menu is the app's common one.
 */
public class MainActivity extends AGMainActivity {

    private Uri documentUri;

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires; a
     * cancelled pick yields null, which keeps the current document.
     */
    private final ActivityResultLauncher<String[]> documentPicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
                if (uri != null) {
                    showDocument(uri);
                }
            });

    @Override
    public ActionBarAndStatusBar getActionBarAndStatusBar() {
        return ActionBarAndStatusBar.ActionMainBar.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_main_activity);
        findViewById(R.id.pdfOpenButton).setOnClickListener(v -> documentPicker.launch(new String[] {"application/pdf"}));
        findViewById(R.id.pdfPrintButton).setOnClickListener(v -> printDocument());
        findViewById(R.id.pdfShareButton).setOnClickListener(v -> shareDocument());
        // A launch without a VIEW or SEND intent passes null, which shows the no-document text and
        // disables print and share.
        showDocument(documentFrom(getIntent()));
        AppInitializer.INSTANCE.setupActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = documentFrom(intent);
        // Unlike onCreate, a later intent without a document keeps the one already shown.
        if (uri != null) {
            showDocument(uri);
        }
    }

    /** The PDF of a VIEW intent (its data) or of a SEND intent (its stream), else null. */
    static Uri documentFrom(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            return intent.getData();
        }
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            return intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        return null;
    }

    private void showDocument(Uri uri) {
        documentUri = uri;
        ((TextView) findViewById(R.id.pdfDocumentName)).setText(
                uri == null ? getString(R.string.pdfNoDocument) : documentName(uri));
        findViewById(R.id.pdfPrintButton).setEnabled(uri != null);
        findViewById(R.id.pdfShareButton).setEnabled(uri != null);
    }

    private String documentName(Uri uri) {
        String name = uri.getLastPathSegment();
        return name == null ? uri.toString() : name;
    }

    void printDocument() {
        if (documentUri == null) {
            return;
        }
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        // The print job is named after the document, UriPrintAdapter supplies its content, and
        // null attributes leave the print settings at their defaults.
        printManager.print(documentName(documentUri), new UriPrintAdapter(this, documentUri), null);
    }

    void shareDocument() {
        if (documentUri == null) {
            return;
        }
        startActivity(ShareUtils.createShareFileIntent(this, getString(R.string.pdfShareTitle),
                documentName(documentUri), documentUri));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AppInitializer.INSTANCE.addMenuItems(this, menu, true, true, false, true, true, null, null, null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppInitializer.INSTANCE.onMenuItemSelected(item, this);
        // The menu helper handles the item first, and the returned result still comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
