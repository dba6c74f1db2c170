/*
 * Reports taps on RecyclerView items by sending intercepted touch events to a GestureDetector.
 * When the detector accepts an event, the child under the touch and its adapter position go to an
 * ItemClickCallback.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports clicks on RecyclerView items to an {@link ItemClickCallback}.
 */

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public ItemClickCallback listener;
    public GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, final ItemClickCallback listener) {
        this.listener = listener;
        // The gesture listener also receives the RecyclerView and the callback. This class itself
        // only ever calls onItemClick.
        gestureDetector = new GestureDetector(context, new ItemGestureListener(this, recyclerView, listener));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The && checks short-circuit, so the detector only sees events that land on a child while
        // a callback is set, and a click is reported only when it returns true.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so events keep flowing to the RecyclerView and
        // its children.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    public interface ItemClickCallback {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }
}
