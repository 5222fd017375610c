/*
 * Prints a document whose bytes come from a content Uri by copying them straight into the print
 * framework's output. The base adapter runs the jobs created here on its worker thread. The layout
 * job reports a document with an unknown page count. The write job copies the whole Uri content in
 * 16 KB chunks and reports all pages written. Cancellation is checked before layout and after each
 * chunk is read.
 */
package com.norbelia.pdf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class UriPrintAdapter extends BasePrintAdapter {
    private final Uri uri;

    UriPrintAdapter(Context context, Uri uri) {
        super(context);
        this.uri = uri;
    }

    @Override
    BaseLayoutJob createLayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutCallback, Bundle extras) {
        return new UriLayoutJob(oldAttributes, newAttributes, cancellationSignal, layoutCallback, extras);
    }

    @Override
    BaseWriteJob createWriteJob(PageRange[] pageRanges, ParcelFileDescriptor descriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeCallback, Context context)
    {
        return new UriWriteJob(pageRanges, descriptor, cancellationSignal, writeCallback, context);
    }

    private static class UriLayoutJob extends BasePrintAdapter.BaseLayoutJob
    {
        UriLayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutCallback, Bundle extras)
        {
            super(oldAttributes, newAttributes, cancellationSignal, layoutCallback, extras);
        }

        @Override
        public void run() {
            if (cancellationSignal.isCanceled()) {
                layoutCallback.onLayoutCancelled();
            } else {
                // PAGE_COUNT_UNKNOWN is used because the Uri content is never parsed for pages
                // here.
                PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder("document.pdf");
                builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                        .build();
                // The second argument reports the layout as changed whenever the new attributes
                // differ from the old ones.
                layoutCallback.onLayoutFinished(builder.build(), !newAttributes.equals(oldAttributes));
            }
        }
    }

    /**
     * The class is non-static so it can reach the enclosing adapter's uri through
     * UriPrintAdapter.this.
     */
    private class UriWriteJob extends BasePrintAdapter.BaseWriteJob
    {
        UriWriteJob(PageRange[] pageRanges, ParcelFileDescriptor descriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeCallback, Context context)
        {
            super(pageRanges, descriptor, cancellationSignal, writeCallback, context);
        }

        @Override
        public void run() {
            InputStream input = null;
            OutputStream output = null;

            try {
                input = context.getContentResolver().openInputStream(getUri(UriPrintAdapter.this));
                output = new FileOutputStream(descriptor.getFileDescriptor());

                byte[] buf = new byte[16384];
                int bytesRead;

                // The loop ends when read returns -1 at end of stream, or when cancellation is
                // seen right after a read, in which case that chunk is not written.
                while ((bytesRead = input.read(buf)) >= 0
                        && !cancellationSignal.isCanceled())
                    output.write(buf, 0, bytesRead);

                // Cancellation is checked again here, so a cancel that arrives after the final
                // chunk still reports cancelled. Otherwise ALL_PAGES is reported whatever ranges
                // were requested, because the full content was copied.
                if (cancellationSignal.isCanceled())
                    writeCallback.onWriteCancelled();
                else
                    writeCallback.onWriteFinished(new PageRange[] {
                            PageRange.ALL_PAGES});
            }
            catch (Exception e) {
                // Any exception from opening, reading or writing reports failure with the
                // exception's message, which can be null.
                writeCallback.onWriteFailed(e.getMessage());
                Log.e(getClass().getSimpleName(),
                        "Exception printing PDF", e);
            }
            finally {
                // Input is closed before output. An IOException from closing is only logged.
                try {
                    if (input != null)
                        input.close();

                    if (output != null)
                        output.close();
                }
                catch (IOException e) {
                    Log.e(getClass().getSimpleName(),
                            "Exception cleaning up from printing PDF", e);
                }
            }
        }
    }

    /**
     * Returns the Uri held by the given adapter. UriWriteJob uses it to read the outer instance's
     * field.
     */
    static Uri getUri(final UriPrintAdapter adapter)
    {
        return adapter.uri;
    }
}
