package league;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.cyviza.data.LeagueLoader;
import app.log.DebugLog;

import com.obnevo.cyviza.screens.model.LeagueMemberModel;
import com.obnevo.cyviza.screens.model.LeagueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the league screen, a list loaded from the server's league: type 1 lists the league's
 * name, dates and size, any other type its members with games played and score.
 */
public class LeagueFragment extends Fragment {
    public LeagueFragment() {
    }

    public LeagueFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        int type = requireArguments().getInt("type");
        new Thread(() -> {
            List<String> rows = new ArrayList<>();
            try {
                LeagueModel league = LeagueLoader.loadLeague(1);
                if (type == 1) {
                    rows.add(league.getName());
                    rows.add(league.getStartDate() + " - " + league.getEndDate());
                    rows.add(String.valueOf(league.getMembers().size()));
                } else {
                    for (LeagueMemberModel m : league.getMembers()) {
                        rows.add(m.getUserName() + "  " + m.getPlayed() + "  " + m.getScore());
                    }
                }
            } catch (Exception e) {
                DebugLog.logErrorWithException("CYVIZA", e.getMessage(), e);
            }
            list.post(() -> adapter.addAll(rows));
        }).start();
        return list;
    }
}
