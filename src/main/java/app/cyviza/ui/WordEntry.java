package app.cyviza.ui;

/**
 * One word entry of a BoardInfo record: the comma fields 0 to 6 and the optional field 8, in
 * the order BoardInfo reads them.
 */
public final class WordEntry {
    public String column0;
    public String column1;
    public int column2;
    public int column3;
    public int column4;
    public int column5;
    public int column6;
    public String column8;
}
