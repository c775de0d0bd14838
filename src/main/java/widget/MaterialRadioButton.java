/*
 * Radio button that can tint its button with colors taken from the Material theme.
 * setUseMaterialThemeColors either applies a cached tint list or clears the tint. The list is
 * built lazily the first time and reused afterwards. onAttachedToWindow applies it again when the
 * flag is on but no button tint is set.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import color.ThemeColors;

import com.google.android.material.R$attr;
import com.google.android.material.R$style;

public final class MaterialRadioButton extends AppCompatRadioButton {
   /**
    * Four state rows matched by position to the four colors built below; a negative entry means
    * that state is absent.
    */
   public static final int[][] stateList = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
   public static final int defStyleRes = R$style.Widget_MaterialComponents_CompoundButton_RadioButton;
   public ColorStateList tintList;
   public boolean useMaterialThemeColors;

   public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      // Built only while tintList is null, so later calls reuse the first colors resolved from the
      // theme.
      if(this.tintList == null) {
         int[] colors = new int[4];
         int colorControlActivated = ThemeColors.getColor(R.attr.colorControlActivated, this);
         int colorOnSurface = ThemeColors.getColor(R$attr.colorOnSurface, this);
         int colorSurface = ThemeColors.getColor(R$attr.colorSurface, this);
         // Each color is ThemeColors.layer of colorSurface with another theme color at the given
         // fraction. Row 0 uses colorControlActivated at 1.0, row 1 uses colorOnSurface at 0.54,
         // and rows 2 and 3 use colorOnSurface at 0.38.
         colors[0] = ThemeColors.layer(1.0F, colorSurface, colorControlActivated);
         colors[1] = ThemeColors.layer(0.54F, colorSurface, colorOnSurface);
         colors[2] = ThemeColors.layer(0.38F, colorSurface, colorOnSurface);
         colors[3] = ThemeColors.layer(0.38F, colorSurface, colorOnSurface);
         this.tintList = new ColorStateList(stateList, colors);
      }

      return this.tintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The theme tint is reapplied only when no button tint exists, so a tint set some other way
      // is kept.
      if(this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if(useMaterialThemeColors) {
         CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
      } else {
         // Turning the flag off clears any button tint, including one that was not set by this
         // class.
         CompoundButtonCompat.setButtonTintList(this, (ColorStateList)null);
      }
   }
}
