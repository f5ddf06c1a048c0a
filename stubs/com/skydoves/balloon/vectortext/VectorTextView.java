// Stand-in for Balloon's VectorTextView (not served by the registry): a TextView; its compound vector
// drawables are set through the TextView API here.
package com.skydoves.balloon.vectortext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VectorTextView extends AppCompatTextView {
    public VectorTextView(Context context) {
        super(context);
    }

    public VectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
