/*
 * Feeds a list view from rows stored as string maps with keys pos, name and rank; getView reuses a
 * recycled row view when given one, otherwise inflates top_list_row, and fills its three text
 * views from the row at that position.
 */
package com.obnevo.cyviza;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class TopListAdapter extends BaseAdapter
{
    
    private Activity activity;
    private ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
    /**
     * Static, so each new adapter replaces the inflater used by all instances.
     */
    private static LayoutInflater inflater= null;
    public TopListAdapter(Activity a) {
        activity = a;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public TopListAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clears the list first, so after this call the adapter holds exactly one row; the score is
     * stored under the rank key.
     */
    public void addRow(String pos, String name, String score)
    {
        data.clear();
        HashMap<String, String> h = new HashMap<String, String>();
        h.put("pos", pos);
        h.put("name", name);
        h.put("rank", score);
        data.add(h);
        this.notifyDataSetChanged();
    }

    public void setData(ArrayList<HashMap<String, String>> d)
    {
        // Stores a reference to the caller's list, not a copy, then tells observers to refresh.
        data = d;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the position itself rather than the row map.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.top_list_row, null);

        TextView pos = (TextView)vi.findViewById(R.id.position);
        TextView name = (TextView)vi.findViewById(R.id.name);
        TextView rank = (TextView)vi.findViewById(R.id.rank);

        HashMap<String, String> line = data.get(position);

        // Setting all values in listview
        pos.setText(line.get("pos"));
        name.setText(line.get("name"));
        rank.setText(line.get("rank"));
        return vi;
    }
}
