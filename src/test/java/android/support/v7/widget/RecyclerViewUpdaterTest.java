/*
 * Drives a real RecyclerView through an AdapterHelper whose callback is RecyclerViewUpdater. It
 * checks that each insert, removal, change and move shifts or marks the laid-out view holders,
 * sets the RecyclerView's change flags and deleted-unseen count, and reaches the layout manager in
 * the order applied. A recording LinearLayoutManager appends one string per callback to calls, and
 * the tests compare that list at the end. layOutTenRows has to run first in each test, and apply
 * has to follow each update before its effect can be asserted.
 */
package android.support.v7.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewUpdaterTest {
    /**
     * Layout-manager callbacks in arrival order. JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    public final List<String> calls = new ArrayList<>();
    public RecyclerView list;
    public AdapterHelper updates;

    /**
     * A served RecyclerView laid out with ten 50 px rows, two of which fit, and adapter updates that
     * reach it through RecyclerViewUpdater.
     */
    public void layOutTenRows() {
        Context context = RuntimeEnvironment.getApplication();
        list = new RecyclerView(context);
        // Only the four item callbacks are overridden, and each just logs; measuring and layout
        // stay LinearLayoutManager's own.
        list.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void onItemsAdded(RecyclerView view, int start, int count) {
                calls.add("added " + start + "+" + count);
            }

            @Override
            public void onItemsRemoved(RecyclerView view, int start, int count) {
                calls.add("removed " + start + "+" + count);
            }

            @Override
            public void onItemsUpdated(RecyclerView view, int start, int count, Object payload) {
                calls.add("updated " + start + "+" + count + " " + payload);
            }

            @Override
            public void onItemsMoved(RecyclerView view, int from, int to, int count) {
                calls.add("moved " + from + ">" + to + " " + count);
            }
        });
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // An exact 100 by 100 px measure lays out only positions 0 and 1, so rows 2 to 9 have no
        // view holder when updates arrive.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        // Updates are queued on the helper and reach the list only when apply runs.
        updates = new AdapterHelper(new RecyclerViewUpdater(list));
    }

    public void apply() {
        // Both calls are needed so that every queued update, whether handled at once or postponed,
        // has reached RecyclerViewUpdater before the asserts.
        updates.preProcess();
        updates.consumePostponedUpdates();
    }

    @Test
    public void passesInsertsRemovalsChangesAndMovesOn() {
        layOutTenRows();
        RecyclerView.ViewHolder first = list.findViewHolderForLayoutPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForLayoutPosition(1);

        // Inserting two rows at 0 pushes the laid-out holders from positions 0 and 1 to 2 and 3.
        updates.onItemRangeInserted(0, 2);
        apply();
        assertTrue(list.mItemsAddedOrRemoved);
        assertEquals(2, first.mPosition);
        assertEquals(3, second.mPosition);

        // Removing 9 hits a row with no holder; removing 2 then hits first, which is marked
        // removed, and moves second from 3 down to 2.
        updates.onItemRangeRemoved(9, 1);
        apply();
        updates.onItemRangeRemoved(2, 1);
        apply();
        assertTrue(first.isRemoved());
        assertEquals(2, second.mPosition);
        // Only the row that was not laid out counts as deleted unseen.
        assertEquals(1, list.mState.mDeletedInvisibleItemCountSincePreviousLayout);

        // The change at 2 marks second as updated, sets mItemsChanged and keeps the "price"
        // payload for the next bind.
        updates.onItemRangeChanged(2, 1, "price");
        apply();
        assertTrue(list.mItemsChanged);
        assertTrue(second.isUpdated());
        assertEquals(Arrays.asList("price"), second.getUnmodifiedPayloads());

        // Moving one item from 2 to 5 carries second to position 5.
        updates.onItemRangeMoved(2, 5, 1);
        apply();
        assertEquals(5, second.mPosition);

        // The layout manager gets one callback per update, in applied order, with the payload
        // passed through unchanged.
        assertEquals(Arrays.asList("added 0+2", "removed 9+1", "removed 2+1", "updated 2+1 price", "moved 2>5 1"),
                calls);
    }

    @Test
    public void aRowBeingAnimatedOutCountsAsUnseen() {
        layOutTenRows();
        RecyclerView.ViewHolder second = list.findViewHolderForLayoutPosition(1);
        // Hiding the view through the child helper, as happens while a row is animated out, makes
        // findViewHolder miss it. The removal at 1 therefore counts as unseen even though the row
        // is on screen.
        list.mChildHelper.hide(second.itemView);
        assertNull(new RecyclerViewUpdater(list).findViewHolder(1));

        updates.onItemRangeRemoved(1, 1);
        apply();
        assertEquals(1, list.mState.mDeletedInvisibleItemCountSincePreviousLayout);
        assertEquals(Arrays.asList("removed 1+1"), calls);
    }
}
