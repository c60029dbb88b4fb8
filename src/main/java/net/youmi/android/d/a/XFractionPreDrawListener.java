package net.youmi.android.d.a;

import android.view.ViewTreeObserver;

class XFractionPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener
{

    final s view;

    XFractionPreDrawListener(s s1)
    {
        view = s1;
    }

    /**
     * Detaches the listener held in c and applies b as X fraction. Returning true lets drawing
     * continue.
     */
    @Override
    public boolean onPreDraw()
    {
        view.getViewTreeObserver().removeOnPreDrawListener(((s) (view)).c);
        view.setXFraction(((s) (view)).b);
        return true;
    }
}
