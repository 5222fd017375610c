// Stand-in for the MaterialEditText library (com.rengwuxian.materialedittext:library), which is built on the
// pre-AndroidX support library: a plain AndroidX edit text, with only what the app's layouts need.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
