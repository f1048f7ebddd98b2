/*
 * Measures as a square by handing the width spec to View.onMeasure for both sides, ignoring the
 * height spec.
 */
package com.bratafen.ultrainstinct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View whose height always equals its width.
 */
public class SquareView extends View {

    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For an exact width of 120 px, both measured sides come out as 120 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
