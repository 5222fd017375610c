/*
 * Tests UriPrintAdapter, which writes the bytes behind a URI into the print output, and the share
 * chooser built by ShareUtils. The print helper runs one onWrite into a temporary file and reports
 * which of the three write callbacks fired. The tests check a byte-exact copy, the cancelled and
 * failed paths, and the chooser's inner SEND intent with its type, stream, clip data and read
 * grant.
 */
package com.norbelia.pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrintAndShareTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Robolectric's application context, used both to open the input URI for printing and to build
     * the share intent.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Runs one print write of the adapter and answers which callback it got. */
    private String print(Uri uri, File out, boolean cancelled) throws Exception {
        // A one-element array lets the anonymous callback set the result that the helper returns.
        String[] result = new String[1];
        // The latch covers a callback that arrives on another thread. await returns false after
        // ten seconds if no callback fires, which fails the assertion below.
        CountDownLatch done = new CountDownLatch(1);
        CancellationSignal signal = new CancellationSignal();
        // Cancelling before onWrite means the adapter sees the signal already set when it starts.
        if (cancelled) signal.cancel();
        // The output file is opened read-write and created if absent. It is closed only after a
        // callback has fired.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
        new UriPrintAdapter(context, uri).onWrite(new PageRange[] {PageRange.ALL_PAGES}, pfd, signal,
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override public void onWriteFinished(PageRange[] pages) { result[0] = "finished"; done.countDown(); }
                    @Override public void onWriteFailed(CharSequence error) { result[0] = "failed"; done.countDown(); }
                    @Override public void onWriteCancelled() { result[0] = "cancelled"; done.countDown(); }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pfd.close();
        return result[0];
    }

    @Test
    public void printingCopiesThePdfBytesUnchanged() throws Exception {
        byte[] pdf = new byte[40000];
        // i * 31 wraps modulo 256 when cast to byte, so for example i = 9 gives 279, stored as 23.
        // The bytes keep varying, so any shifted, dropped or repeated chunk shows up in the
        // comparison.
        for (int i = 0; i < pdf.length; i++) pdf[i] = (byte) (i * 31);
        File in = folder.newFile("in.pdf");
        Files.write(in.toPath(), pdf);
        File out = folder.newFile("out.pdf");

        assertEquals("finished", print(Uri.fromFile(in), out, false));
        assertArrayEquals(pdf, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void printingReportsCancelAndUnreadableUri() throws Exception {
        File in = folder.newFile("in.pdf");
        Files.write(in.toPath(), new byte[] {1, 2, 3});
        // A signal cancelled in advance must produce onWriteCancelled even though the file is
        // readable.
        assertEquals("cancelled", print(Uri.fromFile(in), folder.newFile("a.pdf"), true));
        // A file URI for a file that was never created must produce onWriteFailed.
        assertEquals("failed", print(Uri.fromFile(new File(folder.getRoot(), "missing.pdf")),
                folder.newFile("b.pdf"), false));
    }

    @Test
    public void sharingSendsThePdfWithReadPermission() {
        Uri uri = Uri.parse("content://com.norbelia.pdf.files/doc.pdf");
        Intent chooser = ShareUtils.createShareFileIntent(context, "Share", "doc", uri);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read-grant flag applies to the intent's data and clip data URIs, so the stream URI
        // must also be in the clip data for the grant to cover it.
        assertEquals(uri, send.getClipData().getItemAt(0).getUri());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
