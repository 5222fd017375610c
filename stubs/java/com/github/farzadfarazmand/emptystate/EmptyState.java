// Stand-in for the EmptyState library (com.github.farzadfarazmand:EmptyState), which no registry here serves:
// an empty container, with only what the app's layouts need.
package com.github.farzadfarazmand.emptystate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmptyState extends FrameLayout {
    public EmptyState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
