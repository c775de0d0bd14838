package crossword.solver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui2.Dictionary;
import app.ui2.IntHolder;

/**
 * The game dictionary as the solver sees it at one difficulty: the words whose rank is below
 * difficulty / 5 of the dictionary, the same limit Dictionary.isWordAllowed applies, plus the words
 * the player added.
 */
public final class SolverDictionary {

    public final int difficulty;

    public SolverDictionary(int difficulty) {
        this.difficulty = difficulty;
    }

    public List<String> words() {
        int limit = (int) (difficulty / 5f * Dictionary.wordRecords.size());
        ArrayList<String> words = new ArrayList<>();
        for (Object entry : Dictionary.wordRecords.entrySet()) {
            Map.Entry record = (Map.Entry) entry;
            if (((IntHolder) record.getValue()).value < limit) {
                words.add((String) record.getKey());
            }
        }
        for (Object word : Dictionary.extraWords) {
            if (!words.contains(word)) {
                words.add((String) word);
            }
        }
        return words;
    }
}
