// Stand-in for the PhotoView library (com.github.chrisbanes:PhotoView), which no registry here serves:
// a plain image view without zoom, with only what the app's layouts need.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
