package com.cuboid.cuboidcirclebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the CuboidButton library, which is not served here: a plain button that shows its
 * text and takes clicks.
 */
public class CuboidButton extends Button {
    public CuboidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
