package app.dictionary.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.spay.FocusState2;
import app.spay.ItemListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {
    /** Kind 0: a tap on a shown row hands the row's item to the adapter's click listener. */
    @Test
    public void rowTapReachesTheClickListener() {
        Context context = ApplicationProvider.getApplicationContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<BaseItemViewHolder>() {
            public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int type) { return new BaseItemViewHolder(new TextView(parent.getContext())) {}; }
            public void onBindViewHolder(BaseItemViewHolder holder, int position) {}
            public int getItemCount() { return 1; }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        BaseItemViewHolder holder = (BaseItemViewHolder) list.findViewHolderForAdapterPosition(0);
        ItemListAdapter adapter = new ItemListAdapter();
        FocusState2 item = new FocusState2();
        adapter.items.add(item);
        List<Object> taps = new ArrayList<>();
        adapter.clickListener = (Function1<Object, Unit>) tapped -> {
            taps.add(tapped);
            return Unit.INSTANCE;
        };

        new DebouncedClickListener(0, adapter, holder).onClick(holder.itemView);
        assertEquals(Collections.singletonList(item), taps);
    }
}
