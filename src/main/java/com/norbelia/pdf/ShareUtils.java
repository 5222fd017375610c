/*
 * Static helpers for four tasks: sharing a PDF or plain text through the system chooser, checking
 * storage permission in a way that depends on the Android version, reading a whole stream into
 * memory, and writing bytes to a named file.
 */
package com.norbelia.pdf;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ShareUtils {

    static boolean hasStoragePermission(final Context context) {
        // On Android 11 (API 30) and later, the method reports true without checking
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    static Intent createShareFileIntent(final Context context, final String title,
            final String subject, final Uri fileUri) {
        Intent result = new Intent(Intent.ACTION_SEND);
        result.setType("application/pdf");
        result.putExtra(Intent.EXTRA_STREAM, fileUri);
        // The Uri is also placed in ClipData so that FLAG_GRANT_READ_URI_PERMISSION reaches
        // whichever app the user picks from the chooser.
        result.setClipData(
                new ClipData(subject, new String[] {"application/pdf"}, new ClipData.Item(fileUri)));
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(result, title);
    }

    static Intent createShareTextIntent(final String title, final String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        return Intent.createChooser(shareIntent, title);
    }

    static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int bytesRead;

        // read returns -1 only at end of stream. Each pass copies exactly bytesRead bytes, and the
        // stream is left open for the caller to close.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }

        return outputStream.toByteArray();
    }

    static void writeBytesToFile(
            final File directory, final String fileName, final byte[] bytes) throws IOException {
        File outputFile = new File(directory, fileName);
        // FileOutputStream replaces any existing file of that name, and try-with-resources closes
        // it even when write throws.
        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
            fileOutputStream.write(bytes);
        }
    }
}
