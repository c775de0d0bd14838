package ru.evtatia.sdk.marchcompose;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int vector_tint_color = 2131101506;
      public static final int vector_tint_theme_color = 2131101507;

      private color() {
      }
   }

   public static final class id {
      public static final int accessibility_custom_action_0 = 2131361829;
      public static final int accessibility_custom_action_1 = 2131361830;
      public static final int accessibility_custom_action_10 = 2131361831;
      public static final int accessibility_custom_action_11 = 2131361832;
      public static final int accessibility_custom_action_12 = 2131361833;
      public static final int accessibility_custom_action_13 = 2131361834;
      public static final int accessibility_custom_action_14 = 2131361835;
      public static final int accessibility_custom_action_15 = 2131361836;
      public static final int accessibility_custom_action_16 = 2131361837;
      public static final int accessibility_custom_action_17 = 2131361838;
      public static final int accessibility_custom_action_18 = 2131361839;
      public static final int accessibility_custom_action_19 = 2131361840;
      public static final int accessibility_custom_action_2 = 2131361841;
      public static final int accessibility_custom_action_20 = 2131361842;
      public static final int accessibility_custom_action_21 = 2131361843;
      public static final int accessibility_custom_action_22 = 2131361844;
      public static final int accessibility_custom_action_23 = 2131361845;
      public static final int accessibility_custom_action_24 = 2131361846;
      public static final int accessibility_custom_action_25 = 2131361847;
      public static final int accessibility_custom_action_26 = 2131361848;
      public static final int accessibility_custom_action_27 = 2131361849;
      public static final int accessibility_custom_action_28 = 2131361850;
      public static final int accessibility_custom_action_29 = 2131361851;
      public static final int accessibility_custom_action_3 = 2131361852;
      public static final int accessibility_custom_action_30 = 2131361853;
      public static final int accessibility_custom_action_31 = 2131361854;
      public static final int accessibility_custom_action_4 = 2131361855;
      public static final int accessibility_custom_action_5 = 2131361856;
      public static final int accessibility_custom_action_6 = 2131361857;
      public static final int accessibility_custom_action_7 = 2131361858;
      public static final int accessibility_custom_action_8 = 2131361859;
      public static final int accessibility_custom_action_9 = 2131361860;
      public static final int androidx_compose_ui_view_composition_context = 2131361927;
      public static final int compose_view_saveable_id_tag = 2131362273;
      public static final int consume_window_insets_tag = 2131362279;
      public static final int hide_in_inspector_tag = 2131362503;
      public static final int inspection_slot_table_set = 2131362615;
      public static final int view_tree_lifecycle_owner = 2131364143;
      public static final int wrapped_composition_tag = 2131364185;

      private id() {
      }
   }

   public static final class string {
      public static final int close_drawer = 2131952144;
      public static final int close_sheet = 2131952145;
      public static final int default_error_message = 2131952231;
      public static final int default_popup_window_title = 2131952234;
      public static final int dropdown_menu = 2131952306;
      public static final int in_progress = 2131952601;
      public static final int indeterminate = 2131952603;
      public static final int navigation_menu = 2131953009;
      public static final int not_selected = 2131953050;
      public static final int range_end = 2131953269;
      public static final int range_start = 2131953270;
      public static final int selected = 2131953360;
      public static final int switch_role = 2131953608;
      public static final int tab = 2131953609;
      public static final int template_percent = 2131953613;
      public static final int tooltip_description = 2131953628;
      public static final int tooltip_label = 2131953629;

      private string() {
      }
   }

   public static final class style {
      public static final int DialogWindowTheme = 2132017501;
      public static final int FloatingDialogTheme = 2132017590;
      public static final int FloatingDialogWindowTheme = 2132017591;

      private style() {
      }
   }
}
