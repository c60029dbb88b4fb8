/*
 * A one-shot pre-draw hook for s. If setXFraction was called while the view had no width, this
 * hook removes itself on the first pre-draw and applies the stored fraction again, now that layout
 * has given the view a width.
 */
package net.youmi.android.d.a;

import android.view.ViewTreeObserver;

class XFractionPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener
{

    /**
     * This is the view whose preDrawListener field holds this instance, which is how the listener
     * can remove itself.
     */
    final s view;

    XFractionPreDrawListener(s view)
    {
        this.view = view;
    }

    /**
     * Detaches this listener and applies the pending X fraction. Returning true lets drawing
     * continue.
     */
    @Override
    public boolean onPreDraw()
    {
        // Removing the listener before reapplying means it fires once, so later frames do not
        // reset the translation.
        view.getViewTreeObserver().removeOnPreDrawListener(view.preDrawListener);
        view.setXFraction(view.pendingXFraction);
        return true;
    }
}
