/*
 * Slides a frame layout sideways by a fraction of its own width, through a property an animator
 * can drive by the name xFraction. setXFraction and XFractionPreDrawListener share the stored
 * fraction and the listener field.
 */
package net.youmi.android.d.a;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A view that slides by a fraction of its width; a fraction set before it has a width waits for
 * the first pre-draw.
 */
public class s extends FrameLayout
{

    /**
     * Holds the last fraction asked for. The pre-draw listener reads it to apply it again once the
     * view has a width.
     */
    float pendingXFraction;
    ViewTreeObserver.OnPreDrawListener preDrawListener;

    public s(Context context)
    {
        super(context);
    }

    public void setXFraction(float fraction)
    {
        pendingXFraction = fraction;
        // For example, a fraction of 0.5 on a view 200 wide gives a translation of 100. At width 0
        // the translation is left as it is.
        if (getWidth() != 0) {
            setTranslationX(fraction * getWidth());
        } else if (preDrawListener == null) {
            preDrawListener = new XFractionPreDrawListener(this);
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }
}
