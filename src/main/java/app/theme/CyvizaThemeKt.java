/*
 * Builds the theme for a Compose subtree and hands it to the content lambda. The chosen color and
 * dark flag pick a palette. One size setting gives five text styles, the other gives a spacing
 * value, and the corner style gives a shape. These values and a mood image are provided through
 * four composition locals that wrap the content. Missing arguments are filled in between
 * startDefaults and endDefaults. The resolved arguments are then stored in a restart scope, so
 * each recomposition reruns with the same choices.
 */
package app.theme;

import com.obnevo.cyviza.R;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.obnevo.cyviza.theme.CyvizaColors;
import com.obnevo.cyviza.theme.CyvizaImage;
import com.obnevo.cyviza.theme.CyvizaShape;
import com.obnevo.cyviza.theme.CyvizaTypography;

import kotlin.jvm.functions.Function2;

import util.WhenBranches;

public abstract class CyvizaThemeKt {
    /**
     * The changed argument carries Compose change bits: bit 0 for defaults, then one three-bit
     * slot per parameter starting at bit 1. Content's slot is at bits 16 to 18.
     */
    public static final void mainCyvizaTheme(ThemeColor themeColor, ThemeSize themeSize, ThemeSize themeSize2, CornerStyle cornerStyle, boolean darkTheme, Function2 content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1146581053);
        // Starts dirty from changed with fixed bits ORed into the first four parameters' slots.
        // When the caller gave no bits for darkTheme's slot (bits 13 to 15), 0x2000 is added there
        // too.
        int dirty = changed | 0xdb6;
        if ((changed & 0x6000) == 0) {
            dirty = changed | 0x2db6;
        }
        if ((0x30000 & changed) == 0) {
            // Content is the only argument compared here: 0x20000 marks a new lambda instance,
            // 0x10000 the same one.
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        ThemeColor color;
        CornerStyle corners;
        ThemeSize spacingSize;
        ThemeSize textSize;
        // The body is skipped only when bit 0 is clear, the lowest bit of all six slots is set
        // (0x12492), and the composer allows skipping.
        if ((0x12493 & dirty) != 74898 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            int flags;
            // Bit 0 set with valid defaults means the caller's arguments are used exactly as
            // passed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                color = themeColor;
                textSize = themeSize;
                corners = cornerStyle;
                // Clears darkTheme's slot (bits 13 to 15) from the flags passed on to tracing and
                // to the provider call.
                flags = dirty & ~0xe000;
                spacingSize = themeSize2;
            } else {
                // Defaults: system dark mode, teal palette, medium sizes, rounded corners.
                darkTheme = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
                color = ThemeColor.Teal;
                textSize = ThemeSize.Medium;
                corners = CornerStyle.Rounded;
                flags = dirty & ~0xe000;
                // With no separate value, spacing follows the text size, so both are Medium.
                spacingSize = textSize;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1146581053, flags, -1,
                        "com.obnevo.cyviza.theme.MainCyvizaTheme (Theme.kt:21)");
            }
            CyvizaColors colors;
            if (darkTheme) {
                // Maps the color ordinal to a dark palette: 0 purple, 1 orange, 2 blue, 3 red, 4
                // green, 5 teal. Any other ordinal calls WhenBranches.noMatch and returns without
                // providing anything.
                int ordinal = color.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        WhenBranches.noMatch();
                                        return;
                                    }
                                    colors = CyvizaPalettes.tealDark;
                                } else {
                                    colors = CyvizaPalettes.greenDark;
                                }
                            } else {
                                colors = CyvizaPalettes.redDark;
                            }
                        } else {
                            colors = CyvizaPalettes.blueDark;
                        }
                    } else {
                        colors = CyvizaPalettes.orangeDark;
                    }
                } else {
                    colors = CyvizaPalettes.purpleDark;
                }
            } else {
                if (darkTheme) {
                    WhenBranches.noMatch();
                    return;
                }
                // Uses the same ordinal-to-color order as the dark branch, but picks the light
                // palettes.
                int ordinal = color.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        WhenBranches.noMatch();
                                        return;
                                    }
                                    colors = CyvizaPalettes.tealLight;
                                } else {
                                    colors = CyvizaPalettes.greenLight;
                                }
                            } else {
                                colors = CyvizaPalettes.redLight;
                            }
                        } else {
                            colors = CyvizaPalettes.blueLight;
                        }
                    } else {
                        colors = CyvizaPalettes.orangeLight;
                    }
                } else {
                    colors = CyvizaPalettes.purpleLight;
                }
            }
            // Title size for text-size ordinals 0, 1, 2 is 24, 28 or 32 sp, always bold.
            int ordinal = textSize.ordinal();
            long titleSize;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    titleSize = TextUnitKt.getSp(32);
                } else {
                    titleSize = TextUnitKt.getSp(28);
                }
            } else {
                titleSize = TextUnitKt.getSp(24);
            }
            FontWeight.Companion companion = FontWeight.Companion;
            FontWeight bold = companion.getBold();
            TextStyle titleStyle = MainCyvizaThemeKt.textStyle(titleSize, bold);
            // Body size is 14, 16 or 18 sp at normal weight, one step below the title sizes.
            int ordinal1 = textSize.ordinal();
            long bodySize;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    bodySize = TextUnitKt.getSp(18);
                } else {
                    bodySize = TextUnitKt.getSp(16);
                }
            } else {
                bodySize = TextUnitKt.getSp(14);
            }
            FontWeight normal = companion.getNormal();
            TextStyle bodyStyle = MainCyvizaThemeKt.textStyle(bodySize, normal);
            // Medium style is 18, 18 or 20 sp, so ordinals 0 and 1 share a size.
            int ordinal2 = textSize.ordinal();
            long mediumSize;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    mediumSize = TextUnitKt.getSp(20);
                } else {
                    mediumSize = TextUnitKt.getSp(18);
                }
            } else {
                mediumSize = TextUnitKt.getSp(18);
            }
            FontWeight medium = companion.getMedium();
            TextStyle mediumStyle = MainCyvizaThemeKt.textStyle(mediumSize, medium);
            // Bold style is 18 sp for every handled ordinal. Only an unhandled ordinal changes the
            // outcome, by returning early.
            int ordinal3 = textSize.ordinal();
            long boldSize;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    boldSize = TextUnitKt.getSp(18);
                } else {
                    boldSize = TextUnitKt.getSp(18);
                }
            } else {
                boldSize = TextUnitKt.getSp(18);
            }
            FontWeight bold1 = companion.getBold();
            TextStyle boldStyle = MainCyvizaThemeKt.textStyle(boldSize, bold1);
            // Small size is 10, 12 or 14 sp at medium weight.
            int ordinal4 = textSize.ordinal();
            long smallSize;
            if (ordinal4 != 0) {
                if (ordinal4 != 1) {
                    if (ordinal4 != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    smallSize = TextUnitKt.getSp(14);
                } else {
                    smallSize = TextUnitKt.getSp(12);
                }
            } else {
                smallSize = TextUnitKt.getSp(10);
            }
            FontWeight medium1 = companion.getMedium();
            TextStyle smallStyle = MainCyvizaThemeKt.textStyle(smallSize, medium1);
            // The constructor order is title, body, medium, small, bold, which differs from the
            // order the styles were computed in.
            CyvizaTypography typography = new CyvizaTypography(titleStyle, bodyStyle, mediumStyle, smallStyle, boldStyle);
            // Spacing comes from the second size argument, not the text size: ordinal 0, 1 or 2
            // gives 12, 16 or 20.
            int ordinal5 = spacingSize.ordinal();
            float spacing;
            if (ordinal5 != 0) {
                if (ordinal5 != 1) {
                    if (ordinal5 != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    spacing = 20;
                } else {
                    spacing = 16;
                }
            } else {
                spacing = 12;
            }
            // Corner ordinal 0 gives a radius of 0, meaning square corners. Ordinal 1 gives a
            // radius of 8.
            int ordinal6 = corners.ordinal();
            RoundedCornerShape cornerShape;
            if (ordinal6 != 0) {
                if (ordinal6 != 1) {
                    WhenBranches.noMatch();
                    return;
                }
                cornerShape = MainCyvizaThemeKt.roundedCornerShape(8);
            } else {
                cornerShape = MainCyvizaThemeKt.roundedCornerShape(0);
            }
            CyvizaShape shape = new CyvizaShape(spacing, cornerShape, null);
            // The image depends only on darkTheme: the dark theme gets the mood_good drawable, the
            // light theme the mood_bad one. Each has a matching description.
            int imageId = darkTheme ? R.drawable.mood_good : R.drawable.mood_bad;
            String imageDescription = darkTheme ? "Good Mood" : "Bad Mood";
            ProvidedValue[] values = new ProvidedValue[4];
            CyvizaImage image = new CyvizaImage(imageId, imageDescription);
            values[0] = CyvizaCompositionLocals.colors.provides(colors);
            values[1] = CyvizaCompositionLocals.typography.provides(typography);
            values[2] = CyvizaCompositionLocals.shapes.provides(shape);
            values[3] = CyvizaCompositionLocals.images.provides(image);
            // Shifting the flags right by 12 and masking with 0x70 moves content's slot into the
            // provider's second-parameter slot (bits 4 to 6). For example, 0x20000 for a changed
            // lambda becomes 0x20.
            CompositionLocalKt.CompositionLocalProvider(values, content, restartComposer, flags >> 12 & 0x70 | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the incoming arguments are kept unchanged so the restart scope can
            // capture them.
            restartComposer.skipToGroupEnd();
            color = themeColor;
            textSize = themeSize;
            spacingSize = themeSize2;
            corners = cornerStyle;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope means nothing in this group was read in a way that needs a restart, so no
        // re-invocation is registered.
        if (scope != null) {
            // Re-invokes this composable with the resolved arguments on recomposition.
            scope.updateScope(new CyvizaThemeRestart(color, textSize, spacingSize, corners, darkTheme, content, changed));
        }
    }
}
