// Stand-in for the SwipeLayout widget library (not served here): a row that swipes to reveal a view.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Views given to {@link #addDrag} stay GONE until a horizontal swipe of more than 24px shows
 * them (Right: finger moves right-to-left; Left: the reverse); a swipe the other way hides them.
 * Taps still reach the children. Top and Bottom views are accepted but never revealed.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Right, Top, Bottom }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private static final int THRESHOLD_PX = 24;

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge openEdge;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
    }

    /** Registers the view revealed by a swipe towards {@code edge}; hides it unless already open. */
    public void addDrag(DragEdge edge, View dragView) {
        if (dragViews.get(edge) == dragView) {
            return;
        }
        if (openEdge == edge) {
            openEdge = null;
        }
        dragViews.put(edge, dragView);
        dragView.setVisibility(View.GONE);
    }

    /** Adds the listener once; adding the same listener again does nothing. */
    public void addSwipeListener(SwipeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one gesture; on release after a horizontal drag, opens or closes a drag view. */
    private void track(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > THRESHOLD_PX && Math.abs(dx) >= Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        l.onUpdate(this, (int) dx, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    release(dx);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
    }

    private void release(float dx) {
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onHandRelease(this, 0f, 0f);
        }
        if (Math.abs(dx) <= THRESHOLD_PX) {
            return;
        }
        // A leftward move reveals the Right view (or hides the Left one), and the reverse.
        DragEdge toward = dx < 0 ? DragEdge.Right : DragEdge.Left;
        DragEdge opposite = dx < 0 ? DragEdge.Left : DragEdge.Right;
        if (openEdge == opposite) {
            close();
        } else if (openEdge == null && dragViews.containsKey(toward)) {
            open(toward);
        }
    }

    private void open(DragEdge edge) {
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onStartOpen(this);
        }
        View view = dragViews.get(edge);
        view.setVisibility(View.VISIBLE);
        if (view.getParent() == this) {
            view.bringToFront();
        }
        openEdge = edge;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onOpen(this);
        }
    }

    private void close() {
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onStartClose(this);
        }
        dragViews.get(openEdge).setVisibility(View.GONE);
        openEdge = null;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onClose(this);
        }
    }
}
