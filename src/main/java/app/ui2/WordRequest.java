package app.ui2;

/** A word whose definitions DispatchTask kind 7 looks up and shows. */
public final class WordRequest {
    public final String word;

    public WordRequest(String word) {
        this.word = word;
    }
}
