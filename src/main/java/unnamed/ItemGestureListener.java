package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gestures on a RecyclerView's items for {@link RecyclerItemTouchListener}: a single tap is confirmed
 * as handled, and a long press is reported with the item under it.
 */
public class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerItemTouchListener.ItemClickCallback listener;

    public ItemGestureListener(RecyclerItemTouchListener owner, RecyclerView recyclerView,
                               RecyclerItemTouchListener.ItemClickCallback listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes the detector report a tap as handled.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Null when the press falls between items; that case is ignored, as is a missing listener.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) while the adapter's data is
            // changing.
            listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
