package android.support.v7.widget;

/**
 * Applies the update operations reported by {@link AdapterHelper} to the RecyclerView.
 */
public class RecyclerViewUpdater implements AdapterHelper.Callback {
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
    public void onDispatchFirstPass(AdapterHelper.UpdateOp op) {
        dispatchUpdate(op);
    }

    @Override
    public void onDispatchSecondPass(AdapterHelper.UpdateOp op) {
        dispatchUpdate(op);
    }

    @Override
    public void markViewHoldersUpdated(int position, int count, Object payload) {
        // Changed holders set mItemsChanged, while every offset method below sets
        // mItemsAddedOrRemoved instead.
        recyclerView.viewRangeUpdate(position, count, payload);
        recyclerView.mItemsChanged = true;
    }

    @Override
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        recyclerView.offsetPositionRecordsForInsert(positionStart, itemCount);
        recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void offsetPositionsForRemovingInvisible(int positionStart, int itemCount) {
        recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, true);
        recyclerView.mItemsAddedOrRemoved = true;
        // Invisible removals also add itemCount to the deleted-invisible count of mState; the
        // removal that is applied later does not.
        recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += itemCount;
    }

    @Override
    public void offsetPositionsForRemovingLaidOutOrNewView(int positionStart, int itemCount) {
        recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, false);
        recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void offsetPositionsForMove(int positionStart, int itemCount) {
        recyclerView.offsetPositionRecordsForMove(positionStart, itemCount);
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Routes an op to the layout manager by its cmd flag; a cmd other than ADD, REMOVE, UPDATE or
     * MOVE is ignored without error.
     */
    public void dispatchUpdate(AdapterHelper.UpdateOp op) {
        switch (op.cmd) {
            case AdapterHelper.UpdateOp.ADD:
                recyclerView.mLayout.onItemsAdded(recyclerView, op.positionStart, op.itemCount);
                break;
            case AdapterHelper.UpdateOp.REMOVE:
                recyclerView.mLayout.onItemsRemoved(recyclerView, op.positionStart, op.itemCount);
                break;
            case AdapterHelper.UpdateOp.UPDATE:
                recyclerView.mLayout.onItemsUpdated(recyclerView, op.positionStart, op.itemCount, op.payload);
                break;
            case AdapterHelper.UpdateOp.MOVE:
                // Moves always pass an item count of 1 to the layout manager, whatever
                // op.itemCount holds.
                recyclerView.mLayout.onItemsMoved(recyclerView, op.positionStart, op.itemCount, 1);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder findViewHolder(int position) {
        final RecyclerView.ViewHolder vh = recyclerView.findViewHolderForPosition(position, true);
        if (vh == null) {
            return null;
        }
        // Holders whose item view is hidden are skipped.
        if (recyclerView.mChildHelper.isHidden(vh.itemView)) {
            return null;
        }
        return vh;
    }
}
