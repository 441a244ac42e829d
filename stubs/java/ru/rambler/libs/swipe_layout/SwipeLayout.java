// Stand-in for rambler's SwipeLayout: a row whose first child is the centre content and whose
// other children sit beside it, revealed by a horizontal swipe. A side child goes on the left
// when its android:layout_gravity is start/left, otherwise on the right.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private int offset;
    private float downX;
    private float downY;
    private int downOffset;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private boolean isLeftSide(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    private int sideWidth(boolean left) {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && isLeftSide(child) == left) width += child.getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) return;
        int centreLeft = getPaddingLeft() + offset;
        int centreRight = centreLeft + (r - l) - getPaddingLeft() - getPaddingRight();
        View centre = getChildAt(0);
        centre.layout(centreLeft, getPaddingTop(), centreRight, getPaddingTop() + centre.getMeasuredHeight());
        int leftEdge = centreLeft, rightEdge = centreRight;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (isLeftSide(child)) {
                child.layout(leftEdge - w, getPaddingTop(), leftEdge, getPaddingTop() + child.getMeasuredHeight());
                leftEdge -= w;
            } else {
                child.layout(rightEdge, getPaddingTop(), rightEdge + w, getPaddingTop() + child.getMeasuredHeight());
                rightEdge += w;
            }
        }
    }

    private void setOffset(int newOffset) {
        newOffset = Math.max(-sideWidth(false), Math.min(sideWidth(true), newOffset));
        int delta = newOffset - offset;
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetLeftAndRight(delta);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downOffset = offset;
            return false;
        }
        float dx = Math.abs(event.getX() - downX);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(downOffset + (int) (event.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settle open on the side dragged past half its width, else closed.
                int left = sideWidth(true), right = sideWidth(false);
                // Jumps straight to the resting offset, while the library's SwipeLayout slides
                // there with an animation.
                setOffset(offset > left / 2 && left > 0 ? left : offset < -right / 2 && right > 0 ? -right : 0);
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
