package vc;

import java.util.HashSet;
import java.util.List;

/**
 * Rates the letters left on the CPU's rack, from 0 (hard to play) to 1 (easy), and names the
 * letters its exchange treats apart.
 */
public final class HandEvaluator {

    /**
     * Awkward letters: an exchange throws every copy of them.
     */
    public static final HashSet<Character> keepLetters = new HashSet<Character>();

    /**
     * Letters an exchange never throws as duplicates.
     */
    public static final HashSet<Character> excludedLetters = new HashSet<Character>();

    static {
        for (char c : "ЪЬЫЩЭЮФЦ".toCharArray()) {
            keepLetters.add(c);
        }
        for (char c : "*АОЕИНТСР".toCharArray()) {
            excludedLetters.add(c);
        }
    }

    /**
     * A blank helps, awkward and costly letters and repeated letters hurt, and a rack wants two
     * to four vowels among its letters. 0.5 is an ordinary rack.
     */
    public static float evaluateHand(List<Character> letters, int[] letterValues) {
        if (letters.isEmpty()) {
            return 0.5F;
        }
        float score = 0.5F;
        int vowels = 0;
        HashSet<Character> seen = new HashSet<Character>();
        for (Character boxed : letters) {
            char letter = boxed;
            if (letter == '*') {
                score += 0.15F;
                continue;
            }
            if ("АЕЁИОУЫЭЮЯAEIOU".indexOf(letter) >= 0) {
                vowels++;
            }
            if (keepLetters.contains(letter)) {
                score -= 0.1F;
            } else if (letter < letterValues.length && letterValues[letter] >= 5) {
                score -= 0.05F;
            }
            if (!seen.add(letter)) {
                score -= 0.07F;
            }
        }
        float share = vowels / (float) letters.size();
        if (share < 0.25F || share > 0.6F) {
            score -= 0.15F;
        }
        return Math.max(0.0F, Math.min(1.0F, score));
    }
}
