package app.cyviza.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Makes up display names from word lists with an order-2 letter chain: GameStartupTask fills
 * words and transitions (each two-letter pair mapped to the letters seen after it), generate()
 * walks the chain from the start of a random word.
 */
public final class NameGenerator {
    /** Taken while a generator is built and used. */
    public static final Object lock = new Object();
    /** Comma separated name lists of the game language and of the alternate language. */
    public static final String[] wordLists = {
            "Антон, Борис, Вадим, Глеб, Денис, Егор, Иван, Кирилл, Леонид, Максим, Никита, Олег, Павел, Роман, Степан, Тимур, Фёдор",
            "Алина, Варвара, Галина, Дарина, Елена, Злата, Ирина, Карина, Лариса, Марина, Нина, Оксана, Полина, Светлана, Таисия"};
    public static final String[] altWordLists = {
            "Giorgi, Davit, Levani, Nikoloz, Irakli, Lasha, Tornike, Zurab, Vakhtang, Otari, Mamuka, Shota",
            "Nino, Tamari, Mariami, Ketevani, Natia, Salome, Eka, Tinatini, Manana, Lela, Maia, Nana"};

    public HashMap transitions;
    public ArrayList words;
    /** Names already handed out, so generate() does not repeat one. */
    public ArrayList names;
    public int order;
    public int minLength;
    private final Random random = new Random();

    /**
     * A name of at least minLength letters that is neither a listed word nor handed out before;
     * the first letter stays upper case, the rest lower.
     */
    public String generate() {
        String name = "";
        for (int attempt = 0; attempt < 100; attempt++) {
            String word = (String) words.get(random.nextInt(words.size()));
            StringBuilder sb = new StringBuilder(word.substring(0, order));
            while (sb.length() < minLength * 2) {
                ArrayList next = (ArrayList) transitions.get(sb.substring(sb.length() - order));
                if (next == null || next.isEmpty()) break;
                sb.append(next.get(random.nextInt(next.size())));
            }
            name = sb.substring(0, 1) + sb.substring(1).toLowerCase();
            if (sb.length() >= minLength && !words.contains(sb.toString()) && !names.contains(name)) break;
        }
        names.add(name);
        return name;
    }
}
