/*
 * Orders league members by a rating built from two lists. Wins, losses and draws come from
 * members; goals scored and conceded come from scores. Each total is summed over every entry whose
 * user id equals the compared member's id. Both lists are kept by reference and rescanned on each
 * compare call, ten filtering passes per comparison. So the ordering always reflects the lists'
 * contents at the moment of the call.
 */
package app.ladder;

import com.obnevo.cyviza.screens.model.LeagueMemberModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class LeagueMemberComparator implements Comparator {
    /**
     * Source of the win, loss and draw counts. The constructor stores the reference without
     * copying it, so changes to this list between calls change the ordering.
     */
    public final ArrayList members;
    /**
     * Source of goals scored and conceded. It is walked through an Iterable cast, and its elements
     * must also be LeagueMemberModel, or the cast throws ClassCastException.
     */
    public final List scores;

    public LeagueMemberComparator(ArrayList members, List scores) {
        this.members = members;
        this.scores = scores;
    }

    // Rating = (3 * wins - 3 * losses + draws) * 100000 + scored - conceded.
    // The second member is compared against the first, so higher ratings come first.
    @Override
    public final int compare(Object t1, Object t2) {
        // t2's rating is computed first and becomes rating2, the first argument of the final call.
        LeagueMemberModel member2 = (LeagueMemberModel) t2;
        // Collects every entry with t2's user id. If that id appears several times, each entry's
        // counts are added. If no entry matches, the sums stay 0.
        ArrayList matches = new ArrayList();
        for (Object element : this.members) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member2.getUserId()) {
                matches.add(element);
            }
        }
        int wins2 = 0;
        for (Object element : matches) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            wins2 += member.getWin();
        }
        int winPoints2 = 3 * wins2;
        ArrayList matches2 = new ArrayList();
        for (Object element : this.members) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member2.getUserId()) {
                matches2.add(element);
            }
        }
        int lost2 = 0;
        for (Object element : matches2) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            lost2 += member.getLost();
        }
        // Wins and losses each weigh 3 here, while draws weigh only 1 in the next step.
        int points2 = winPoints2 - (3 * lost2);
        ArrayList matches3 = new ArrayList();
        for (Object element : this.members) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member2.getUserId()) {
                matches3.add(element);
            }
        }
        int draws2 = 0;
        for (Object element : matches3) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            draws2 += member.getDraw();
        }
        // Multiplying by 100000 puts match points far above goal difference. Goals therefore only
        // separate members with equal point totals, as long as the goal difference stays below
        // 100000 in size. Example: 5 wins, 2 losses and 1 draw give (15 - 6 + 1) * 100000 =
        // 1000000; with 14 scored and 9 conceded the rating is 1000005.
        int resultBase2 = (points2 + draws2) * 100000;
        ArrayList matches4 = new ArrayList();
        for (Object element : (Iterable) this.scores) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member2.getUserId()) {
                matches4.add(element);
            }
        }
        int scoreWin2 = 0;
        for (Object element : matches4) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            scoreWin2 += member.getScoreWin();
        }
        ArrayList matches5 = new ArrayList();
        for (Object element : (Iterable) this.scores) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member2.getUserId()) {
                matches5.add(element);
            }
        }
        int scoreLost2 = 0;
        for (Object element : matches5) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            scoreLost2 += member.getScoreLost();
        }
        // Boxed to Integer for the final call. t1's counts are then gathered by the same six
        // scans.
        Integer rating2 = (resultBase2 + scoreWin2) - scoreLost2;
        LeagueMemberModel member1 = (LeagueMemberModel) t1;
        ArrayList matches6 = new ArrayList();
        for (Object element : this.members) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member1.getUserId()) {
                matches6.add(element);
            }
        }
        int wins1 = 0;
        for (Object element : matches6) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            wins1 += member.getWin();
        }
        ArrayList matches7 = new ArrayList();
        for (Object element : this.members) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member1.getUserId()) {
                matches7.add(element);
            }
        }
        int lost1 = 0;
        for (Object element : matches7) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            lost1 += member.getLost();
        }
        int points1 = (3 * wins1) - (3 * lost1);
        ArrayList matches8 = new ArrayList();
        for (Object element : this.members) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member1.getUserId()) {
                matches8.add(element);
            }
        }
        int draws1 = 0;
        for (Object element : matches8) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            draws1 += member.getDraw();
        }
        int resultBase1 = (points1 + draws1) * 100000;
        ArrayList matches9 = new ArrayList();
        for (Object element : (Iterable) this.scores) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member1.getUserId()) {
                matches9.add(element);
            }
        }
        int scoreWin1 = 0;
        for (Object element : matches9) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            scoreWin1 += member.getScoreWin();
        }
        ArrayList matches10 = new ArrayList();
        for (Object element : (Iterable) this.scores) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            if (member.getUserId() == member1.getUserId()) {
                matches10.add(element);
            }
        }
        int scoreLost1 = 0;
        for (Object element : matches10) {
            LeagueMemberModel member = (LeagueMemberModel) element;
            scoreLost1 += member.getScoreLost();
        }
        // The second argument is t1's rating, built from the same formula. A member with no
        // matching entries in either list gets a rating of 0.
        return com.bumptech.glide.e.o(rating2, (scoreWin1 - scoreLost1) + resultBase1);
    }
}
