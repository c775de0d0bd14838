package app.dictionary.ui;

/**
 * Base for list items whose integer type code is fixed at construction.
 */
public abstract class TypedItem {
    
    public final int typeCode;

    public TypedItem(int type) {
        this.typeCode = type;
    }
}
