/*
 * Builds, for each locator instance, sixty-five CodecLazy fields plus one unkept CodecLazy, each
 * wrapping a supplier object, while a static DEFAULT_SETTINGS is built once for the class.
 * Suppliers come in three forms: a shared Dispatchers constant, a Dispatchers built around this
 * locator, or a LinkViewRecomposer or ValueLinkViewRecomposer given this locator and an integer
 * argument. Java runs these field initializers and the instance block in textual order as part of
 * every constructor. token, locale and contextRef are plain mutable fields not assigned anywhere
 * in this class.
 */
package app.payment.config;

import java.lang.ref.WeakReference;

import core.CodecLazy;

// Holds lazily created dependencies.
public final class PaymentServiceLocator {
    /**
     * Static, so one instance is shared by every locator and created during class initialization,
     * before any instance field.
     */
    public static final CodecLazy DEFAULT_SETTINGS;

    /**
     * token and locale are public and mutable, so any holder of the locator can change them after
     * construction.
     */
    public String token;
    public String locale;
    /**
     * A WeakReference does not keep its referent alive, so get() can return null once the referent
     * is collected; readers must check.
     */
    public WeakReference contextRef;

    /**
     * Dependencies built from Dispatchers constants such as VALUE_L share that constant object
     * across every locator, unlike those given this.
     */
    public final CodecLazy dependency1 = new CodecLazy(Dispatchers.VALUE_L);
    public final CodecLazy dependency2 = new CodecLazy(Dispatchers.VALUE_K);
    /**
     * Each LinkViewRecomposer receives this while the locator is still being initialized, so
     * anything it reads from this during its own construction sees later-declared fields as null;
     * its arguments 0 to 29 are each used exactly once in this class.
     */
    public final CodecLazy dependency3 = new CodecLazy(new LinkViewRecomposer(this, 10));
    public final CodecLazy dependency4 = new CodecLazy(new LinkViewRecomposer(this, 1));
    public final CodecLazy dependency5 = new CodecLazy(new LinkViewRecomposer(this, 9));
    public final CodecLazy dependency6 = new CodecLazy(new LinkViewRecomposer(this, 20));
    public final CodecLazy dependency7 = new CodecLazy(new LinkViewRecomposer(this, 19));
    public final CodecLazy dependency8 = new CodecLazy(Dispatchers.VALUE_N);
    public final CodecLazy dependency9 = new CodecLazy(Dispatchers.VALUE_V);
    public final CodecLazy dependency10 = new CodecLazy(Dispatchers.VALUE_I);
    public final CodecLazy dependency11 = new CodecLazy(Dispatchers.VALUE_M);
    public final CodecLazy dependency12 = new CodecLazy(new LinkViewRecomposer(this, 21));
    public final CodecLazy dependency13 = new CodecLazy(new LinkViewRecomposer(this, 15));
    /**
     * ValueLinkViewRecomposer arguments 0 to 18 are each used exactly once in this class, counting
     * the instance block below.
     */
    public final CodecLazy dependency14 = new CodecLazy(new ValueLinkViewRecomposer(this, 3));
    public final CodecLazy dependency15 = new CodecLazy(new ValueLinkViewRecomposer(this, 1));
    public final CodecLazy dependency16 = new CodecLazy(new LinkViewRecomposer(this, 26));
    public final CodecLazy dependency17 = new CodecLazy(new LinkViewRecomposer(this, 28));
    public final CodecLazy dependency18 = new CodecLazy(Dispatchers.VALUE_R);
    public final CodecLazy dependency19 = new CodecLazy(new LinkViewRecomposer(this, 0));
    /**
     * The only Dispatchers created per locator rather than read from a constant, since it is built
     * around this.
     */
    public final CodecLazy dependency20 = new CodecLazy(new Dispatchers(this));
    public final CodecLazy dependency21 = new CodecLazy(new LinkViewRecomposer(this, 22));
    public final CodecLazy dependency22 = new CodecLazy(new LinkViewRecomposer(this, 17));
    public final CodecLazy dependency23 = new CodecLazy(new ValueLinkViewRecomposer(this, 7));
    public final CodecLazy dependency24 = new CodecLazy(new ValueLinkViewRecomposer(this, 5));
    public final CodecLazy dependency25 = new CodecLazy(Dispatchers.VALUE_U);
    public final CodecLazy dependency26 = new CodecLazy(Dispatchers.VALUE_P);
    public final CodecLazy dependency27 = new CodecLazy(new LinkViewRecomposer(this, 12));
    public final CodecLazy dependency28 = new CodecLazy(new LinkViewRecomposer(this, 11));
    public final CodecLazy dependency29 = new CodecLazy(Dispatchers.VALUE_X);
    public final CodecLazy dependency30 = new CodecLazy(new ValueLinkViewRecomposer(this, 6));
    public final CodecLazy dependency31 = new CodecLazy(new LinkViewRecomposer(this, 18));
    public final CodecLazy dependency32 = new CodecLazy(new ValueLinkViewRecomposer(this, 16));
    public final CodecLazy dependency33 = new CodecLazy(new LinkViewRecomposer(this, 13));
    public final CodecLazy dependency34 = new CodecLazy(new LinkViewRecomposer(this, 14));
    public final CodecLazy dependency35 = new CodecLazy(Dispatchers.VALUE_Y);
    public final CodecLazy dependency36 = new CodecLazy(new ValueLinkViewRecomposer(this, 8));
    public final CodecLazy dependency37 = new CodecLazy(new ValueLinkViewRecomposer(this, 17));
    public final CodecLazy dependency38 = new CodecLazy(new LinkViewRecomposer(this, 16));
    public final CodecLazy dependency39 = new CodecLazy(new ValueLinkViewRecomposer(this, 2));
    public final CodecLazy dependency40 = new CodecLazy(new ValueLinkViewRecomposer(this, 13));
    public final CodecLazy dependency41 = new CodecLazy(new ValueLinkViewRecomposer(this, 18));
    public final CodecLazy dependency42 = new CodecLazy(new ValueLinkViewRecomposer(this, 15));

    // Created but not kept
    {
        // Runs after dependency42 and before dependency43 are assigned, because instance
        // initializers execute in source order alongside field initializers; moving the block
        // changes when its argument object is constructed.
        new CodecLazy(new ValueLinkViewRecomposer(this, 10));
    }

    public final CodecLazy dependency43 = new CodecLazy(new LinkViewRecomposer(this, 24));
    public final CodecLazy dependency44 = new CodecLazy(new LinkViewRecomposer(this, 23));
    public final CodecLazy dependency45 = new CodecLazy(Dispatchers.VALUE_J);
    public final CodecLazy dependency46 = new CodecLazy(new LinkViewRecomposer(this, 25));
    public final CodecLazy dependency47 = new CodecLazy(Dispatchers.VALUE_T);
    public final CodecLazy dependency48 = new CodecLazy(new LinkViewRecomposer(this, 7));
    public final CodecLazy dependency49 = new CodecLazy(Dispatchers.VALUE_S);
    public final CodecLazy dependency50 = new CodecLazy(new LinkViewRecomposer(this, 29));
    public final CodecLazy dependency51 = new CodecLazy(new ValueLinkViewRecomposer(this, 14));
    public final CodecLazy dependency52 = new CodecLazy(Dispatchers.VALUE_W);
    public final CodecLazy dependency53 = new CodecLazy(new ValueLinkViewRecomposer(this, 0));
    public final CodecLazy dependency54 = new CodecLazy(new LinkViewRecomposer(this, 4));
    public final CodecLazy dependency55 = new CodecLazy(new LinkViewRecomposer(this, 3));
    public final CodecLazy dependency56 = new CodecLazy(new LinkViewRecomposer(this, 5));
    public final CodecLazy dependency57 = new CodecLazy(new ValueLinkViewRecomposer(this, 11));
    public final CodecLazy dependency58 = new CodecLazy(new LinkViewRecomposer(this, 6));
    public final CodecLazy dependency59 = new CodecLazy(new ValueLinkViewRecomposer(this, 12));
    public final CodecLazy dependency60 = new CodecLazy(new LinkViewRecomposer(this, 8));
    public final CodecLazy dependency61 = new CodecLazy(new LinkViewRecomposer(this, 27));
    public final CodecLazy dependency62 = new CodecLazy(Dispatchers.VALUE_Q);
    public final CodecLazy dependency63 = new CodecLazy(new ValueLinkViewRecomposer(this, 9));
    public final CodecLazy dependency64 = new CodecLazy(new ValueLinkViewRecomposer(this, 4));
    public final CodecLazy dependency65 = new CodecLazy(new LinkViewRecomposer(this, 2));

    static {
        // Being final, DEFAULT_SETTINGS gets its only assignment here, and class initialization
        // runs this block once per class loader.
        DEFAULT_SETTINGS = new CodecLazy(Dispatchers.VALUE_O);
    }

}
