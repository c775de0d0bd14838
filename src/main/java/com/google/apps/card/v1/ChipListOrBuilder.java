package com.google.apps.card.v1;

/**
 * Read-only view shared by ChipList and its Builder. getLayoutValue returns the raw wire number
 * even when getLayout maps it to UNRECOGNIZED, so unknown layouts survive a round trip.
 */
public interface ChipListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Layout of the chips in the chip list.
   * </pre>
   *
   * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
   * @return The enum numeric value on the wire for layout.
   */
  int getLayoutValue();
  /**
   * <pre>
   * Layout of the chips in the chip list.
   * </pre>
   *
   * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
   * @return The layout.
   */
  ChipList.Layout getLayout();

  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  java.util.List<Chip> 
      getChipsList();
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  Chip getChips(int index);
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  int getChipsCount();
}
