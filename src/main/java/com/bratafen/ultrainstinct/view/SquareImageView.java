package com.bratafen.ultrainstinct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView measured square: its height is set to the width it is given.
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so height is measured by the width's
        // rules and equals it.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
