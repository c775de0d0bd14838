/*
 * Implements one Comparator whose behaviour is fixed at construction by an integer mode and chosen
 * on every compare call by a switch. Modes 0, 2, 4 and 5 compare dictionary entries, strings,
 * layout items and node states with logic written here. Mode 1 and modes 6 to 27 cast both
 * arguments and hand them to static methods on other classes. Any other mode falls through to a
 * case-insensitive String compare. Arguments must match the cast type of their mode, otherwise the
 * cast throws ClassCastException.
 */
package app.dictionary.ui;

import android.net.wifi.ScanResult;

import com.my.target.o8;
import com.my.target.w8;
import com.my.target.z1_2;
import com.my.target.za;
import com.yandex.div.core.state.DivStatePath;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import maticoo.okhttp3.CipherSuite;

import yads.b13;
import yads.c13;
import yads.cf1;
import yads.ef0;
import yads.hf0;
import yads.hj0;
import yads.if0;
import yads.jt;
import yads.kj0;
import yads.mo3;
import yads.no3;
import yads.nx0;
import yads.to_2;
import yads.uo3;
import yads.uo_2;
import yads.vo_2;
import yads.xe0;
import yads.zr;

import app.layout.ItemInfo;
import app.layout.NodeState;

// One comparator class shared by many call sites; the mode picks the comparison.
public final class MultiComparator implements Comparator {
    /**
     * Selects the switch branch in compare; being final, one instance always compares the same
     * way.
     */
    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    public final int compare(Object left, Object right) {
        switch (mode) {
            case 0:{
                WordEntry entryA = (WordEntry) left;
                WordEntry entryB = (WordEntry) right;
                // Orders entries by their word field with String.compareTo, which is
                // case-sensitive and compares UTF-16 code units, so in Latin script uppercase
                // letters sort before lowercase.
                return entryA.word.compareTo(entryB.word);
            }
            case 1 :
                return CipherSuite.a((String) left, (String) right);
            case 2 :
                // Case-sensitive natural order, unlike the case-insensitive default at the end of
                // compare.
                return ((String) left).compareTo((String) right);
            case 3:
                return ((DivStatePath.Companion) null).a((DivStatePath) left, (DivStatePath) right);
            case 4:
                int result;
                ItemInfo lhs;
                ItemInfo rhs;
                lhs = (ItemInfo) left;
                rhs = (ItemInfo) right;

                // Operands are swapped so longer items come first: lengths 5 and 3 give 3 - 5 =
                // -2, placing the left item before the right.
                result = rhs.length - lhs.length;
                // Ties fall through to name, then x, then y, then orientation, each ascending; the
                // first nonzero difference decides.
                if (result == 0) {
                    result = lhs.name.compareTo(rhs.name);
                    if (result == 0) {
                        result = lhs.x - rhs.x;
                        if (result == 0) {
                            result = lhs.y - rhs.y;

                            if (result == 0) {
                                result = lhs.orientation - rhs.orientation;
                            }
                        }
                    }
                }

                return result;
            case 5: {
                NodeState stateA = (NodeState) left;
                NodeState stateB = (NodeState) right;
                int order;
                // Non-null states sort before null ones: a null left returns 1, and otherwise a
                // null right returns -1.
                if (stateA != null && stateB != null) {
                    // Higher score first, by the same swapped subtraction as mode 4: scores 10 and
                    // 7 give 7 - 10 = -3, so the left state comes first.
                    order = stateB.score - stateA.score;
                    if (order == 0) {
                        ItemInfo infoA = stateA.data;
                        if (infoA != null) {
                            ItemInfo infoB = stateB.data;
                            if (infoB != null) {
                                order = infoA.name.compareTo(infoB.name);
                                if (order != 0) {
                                    return order;
                                }
                                ItemInfo firstItem = stateA.data;
                                int firstX = firstItem.x;
                                ItemInfo secondItem = stateB.data;
                                order = firstX - secondItem.x;
                                if (order != 0) {
                                    return order;
                                }
                                // Unlike mode 4, orientation is not consulted, so states whose
                                // data differ only there compare equal.
                                return firstItem.y - secondItem.y;
                            }
                        }
                        // Equal scores where either state has no data compare as equal, without
                        // looking at name or position.
                        order = 0;
                    }
                } else if (stateA == null) {
                    order = 1;
                } else {
                    order = -1;
                }
                return order;
            }
            case 6 :
                // From here through mode 27 each case only casts and forwards to another class's
                // static method, so the ordering lives in those methods.
                return c13.a((b13) left, (b13) right);
            case 7 :
                return c13.b((b13) left, (b13) right);
            case 8 :
                return cf1.a((zr) left, (zr) right);
            case 9 :
                return hf0.a((hf0) left, (hf0) right);
            case 10 :
                return hf0.b((hf0) left, (hf0) right);
            case 11 :
                return ef0.a((List) left, (List) right);
            case 12 :
                return if0.a((Integer) left, (Integer) right);
            case 13 :
                return if0.b((Integer) left, (Integer) right);
            case 14 :
                return xe0.a((List) left, (List) right);
            case 15 :
                return hf0.a((List) left, (List) right);
            case 16 :
                return jt.a((jt) left, (jt) right);
            case 17 :
                return kj0.a((hj0) left, (hj0) right);
            case 18 :
                return no3.a((no3) left, (no3) right);
            case 19 :
                return to_2.a((nx0) left, (nx0) right);
            case 20 :
                return uo3.a((mo3) left, (mo3) right);
            case 21 :
                return vo_2.a((uo_2) left, (uo_2) right);
            case 22 :
                return com.my.target.w1_2.a((File) left, (File) right);
            case 23 :
                return z1_2.f.a((ScanResult) left, (ScanResult) right);
            case 24 :
                return za.a((o8) left, (o8) right);
            case 25 :
                return za.b((w8) left, (w8) right);
            case 26 :
                return za.a((w8) left, (w8) right);
            case 27 :
                return com.maticoo.sdk.video.exo.offline.g_2.a((com.maticoo.sdk.video.exo.offline.d) left, (com.maticoo.sdk.video.exo.offline.d) right);
        }
        // Reached only for modes outside 0 to 27, since every case above returns; both arguments
        // must be Strings.
        return ((String) left).compareToIgnoreCase((String) right);
    }
}
