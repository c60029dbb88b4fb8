package net.youmi.android.d.a;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A view that slides by a fraction of its width; a fraction set before it has a width waits in b
 * for the first pre-draw, through the listener c.
 */
public class s extends FrameLayout
{

    float b;
    ViewTreeObserver.OnPreDrawListener c;

    public s(Context context)
    {
        super(context);
    }

    public void setXFraction(float fraction)
    {
        b = fraction;
        if (getWidth() != 0) {
            setTranslationX(fraction * getWidth());
        } else if (c == null) {
            c = new XFractionPreDrawListener(this);
            getViewTreeObserver().addOnPreDrawListener(c);
        }
    }
}
