// Stand-in for didik's StickyNestedScrollView: a NestedScrollView in which the descendant tagged
// "sticky" stays pinned to the top once it has been scrolled up to it.
package me.didik.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class StickyNestedScrollView extends NestedScrollView {

    private static final String STICKY_TAG = "sticky";

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the first descendant tagged "sticky" is pinned here, while the library tracks every
        // such view.
        View sticky = findViewWithTag(STICKY_TAG);
        if (sticky == null) return;
        int top = 0;
        for (View v = sticky; v != this; v = (View) v.getParent()) top += v.getTop();
        // Translation moves drawing and touch alike, and keeps getTop() the laid-out position.
        sticky.setTranslationY(Math.max(0, t - top));
        sticky.setTranslationZ(t > top ? 1 : 0);
    }
}
