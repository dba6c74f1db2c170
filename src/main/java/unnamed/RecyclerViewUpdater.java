package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Applies the update operations reported by {@link AdapterOps} to the RecyclerView.
 */
public class RecyclerViewUpdater implements AdapterOps.Callback {
    public final RecyclerView recyclerView;

    /**
     * Stores the RecyclerView that every callback writes to.
     */
    public RecyclerViewUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Both passes forward the op unchanged, so the first and second pass give the layout manager
     * the same call.
     */
    @Override
    public void dispatchFirstPass(AdapterOps.UpdateOp op) {
        dispatchUpdate(op);
    }

    @Override
    public void dispatchSecondPass(AdapterOps.UpdateOp op) {
        dispatchUpdate(op);
    }

    @Override
    public void markViewHoldersUpdated(int position, int count, Object payload) {
        // Changed holders set va, while every offset method below sets ua instead.
        recyclerView.a(position, count, payload);
        recyclerView.va = true;
    }

    @Override
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        recyclerView.g(positionStart, itemCount);
        recyclerView.ua = true;
    }

    @Override
    public void offsetPositionsForRemovingInvisible(int positionStart, int itemCount) {
        recyclerView.a(positionStart, itemCount, true);
        recyclerView.ua = true;
        // Invisible removals also add itemCount to the ra.d counter; the removal that is applied
        // later does not.
        recyclerView.ra.d += itemCount;
    }

    @Override
    public void offsetPositionsForRemovingLater(int positionStart, int itemCount) {
        recyclerView.a(positionStart, itemCount, false);
        recyclerView.ua = true;
    }

    @Override
    public void offsetPositionsForMove(int positionStart, int itemCount) {
        recyclerView.h(positionStart, itemCount);
        recyclerView.ua = true;
    }

    /**
     * Routes an op to the layout manager by its cmd flag; a cmd other than 1, 2, 4 or 8 is ignored
     * without error.
     */
    public void dispatchUpdate(AdapterOps.UpdateOp op) {
        switch (op.cmd) {
            case 1:
                recyclerView.w.b(recyclerView, op.positionStart, op.itemCount);
                break;
            case 2:
                recyclerView.w.c(recyclerView, op.positionStart, op.itemCount);
                break;
            case 4:
                recyclerView.w.a(recyclerView, op.positionStart, op.itemCount, op.payload);
                break;
            case 8:
                // Moves always pass an item count of 1 to the layout manager, whatever
                // op.itemCount holds.
                recyclerView.w.a(recyclerView, op.positionStart, op.itemCount, 1);
                break;
        }
    }

    @Override
    public RecyclerView.x findViewHolder(int position) {
        final RecyclerView.x vh = recyclerView.a(position, true);
        if (vh == null) {
            return null;
        }
        // Holders whose item view is hidden are skipped.
        if (recyclerView.o.d(vh.b)) {
            return null;
        }
        return vh;
    }
}
