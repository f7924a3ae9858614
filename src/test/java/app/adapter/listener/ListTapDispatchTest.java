/*
 * Checks that a row tap becomes an item index with the header rows subtracted, and that a tap on a
 * holder never bound to a position does nothing. CopyActivity is built with its template list, one
 * empty header view is added, and the list is laid out so that holders exist.
 */
package app.adapter.listener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import mifun.facai.hunxin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** List taps reach the screen's onItemClickCallback through MultiItemClickListener (type 1). */
@RunWith(RobolectricTestRunner.class)
public class ListTapDispatchTest {

    @Test
    public void rowTapTakesHeaderRowsOffAndUnboundHolderIsDropped() {
        CopyActivity activity = Robolectric.buildActivity(CopyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        BaseQuickAdapter<?, BaseViewHolder> adapter = (BaseQuickAdapter<?, BaseViewHolder>) list.getAdapter();
        // With this one header, adapter position n stands for item n - 1.
        adapter.addHeaderView(new View(activity));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Runs queued main-thread work so the header change is laid out before holders are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        // Adapter position 3 under one header row is the third template.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(2, GraffitiActivity.sPos);
        assertEquals(GraffitiActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Created but never bound, so it has no adapter position. A tap on it must neither set
        // sPos nor start a screen.
        BaseViewHolder unbound = adapter.createViewHolder(list, adapter.getItemViewType(1));
        // Reset first, so any write from the tap below would show.
        GraffitiActivity.sPos = -1;
        unbound.itemView.performClick();
        assertEquals(-1, GraffitiActivity.sPos);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
