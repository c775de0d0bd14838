package game.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NameFilterTest {
    @Test
    public void suggestsTheNamesStartingWithTheTypedText() {
        ArrayList names = new ArrayList(Arrays.asList("Anna", "Boris", "andrey"));
        FilteredListAdapter adapter = new FilteredListAdapter(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, names);
        adapter.allItems = new ArrayList(names);
        adapter.filteredItems = new ArrayList();
        NameFilter filter = new NameFilter(adapter);
        filter.publishResults("an", filter.performFiltering("an"));
        assertEquals(2, adapter.getCount());
        assertEquals("andrey", adapter.getItem(1));
    }
}
