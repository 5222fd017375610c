/*
 * Runs the Android print framework's layout and write calls as background jobs. onLayout and
 * onWrite each get a Runnable from the subclass through an abstract factory method and submit it
 * to one private single-thread executor. Both methods therefore return at once, and jobs run one
 * at a time in the order the framework made its calls. Each job receives the callback it must
 * complete, and the write job also gets the context passed to the constructor. onFinish shuts the
 * executor down.
 */
package com.norbelia.pdf;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class BasePrintAdapter extends PrintDocumentAdapter{
    private final Context context;
    /**
     * With one worker thread, a write job never overlaps a layout job from the same adapter.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);

    BasePrintAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onFinish() {
        // shutdown lets jobs already queued run to completion but rejects new ones, so this
        // adapter cannot accept more layout or write work after onFinish.
        executor.shutdown();
        super.onFinish();
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         PrintDocumentAdapter.LayoutResultCallback layoutCallback,
                         Bundle metadata) {
        // Nothing here calls layoutCallback, so the submitted job must itself report finished,
        // failed or cancelled.
        executor.submit(createLayoutJob(oldAttributes, newAttributes, cancellationSignal, layoutCallback, metadata));
    }

    abstract BaseLayoutJob createLayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle metadata);

    abstract BaseWriteJob createWriteJob(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback, Context context);

    @Override
    public void onWrite(PageRange[] pages,
                        ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        PrintDocumentAdapter.WriteResultCallback callback) {
        executor.submit(createWriteJob(pages, destination, cancellationSignal, callback, context));
    }

    /**
     * Keeps the arguments of one onLayout call, as given, in package-visible fields that a
     * subclass's run method reads.
     */
    protected abstract static class BaseLayoutJob implements Runnable {
        PrintAttributes oldAttributes;
        PrintAttributes newAttributes;
        CancellationSignal cancellationSignal;
        PrintDocumentAdapter.LayoutResultCallback layoutCallback;
        Bundle extras;

        BaseLayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutCallback, Bundle extras) {
            this.oldAttributes = oldAttributes;
            this.newAttributes = newAttributes;
            this.cancellationSignal = cancellationSignal;
            this.layoutCallback = layoutCallback;
            this.extras = extras;
        }
    }

    /**
     * Keeps the arguments of one onWrite call in the same way, plus the Context a job needs to
     * open its source.
     */
    protected abstract static class BaseWriteJob implements Runnable
    {
        PageRange[] pageRanges;
        ParcelFileDescriptor descriptor;
        CancellationSignal cancellationSignal;
        PrintDocumentAdapter.WriteResultCallback writeCallback;
        Context context;

        BaseWriteJob(PageRange[] pageRanges, ParcelFileDescriptor descriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeCallback, Context context)
        {
            this.pageRanges = pageRanges;
            this.descriptor = descriptor;
            this.cancellationSignal = cancellationSignal;
            this.writeCallback = writeCallback;
            this.context = context;
        }
    }
}
