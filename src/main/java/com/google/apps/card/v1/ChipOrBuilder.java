package com.google.apps.card.v1;

/**
 * Read-only view of a chip. String fields come in String and ByteString forms over one value.
 * hasIcon and hasOnClick tell a set message from an absent one, since getIcon and getOnClick are
 * not declared to return null. getEnabled is deprecated; getDisabled carries the chip's inactive
 * state.
 */
public interface ChipOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The alternative text for accessibility that describes the chip's behavior or
   * effect rather than displaying the label.
   * </pre>
   *
   * @return The altText.
   */
  java.lang.String getAltText();
  /**
   * <pre>
   * The alternative text for accessibility that describes the chip's behavior or
   * effect rather than displaying the label.
   * </pre>
   *
   * @return The bytes for altText.
   */
  com.google.protobuf.ByteString
      getAltTextBytes();

  /**
   * <pre>
   * A leading icon for the chip.
   * </pre>
   *
   * @return Whether the icon field is set.
   */
  boolean hasIcon();
  /**
   * <pre>
   * A leading icon for the chip.
   * </pre>
   *
   * @return The icon.
   */
  Icon getIcon();

  /**
   * <pre>
   * The text displayed in the chip.
   * </pre>
   *
   * @return The label.
   */
  java.lang.String getLabel();
  /**
   * <pre>
   * The text displayed in the chip.
   * </pre>
   *
   * @return The bytes for label.
   */
  com.google.protobuf.ByteString
      getLabelBytes();

  /**
   * <pre>
   * Whether a disabled chip displays itself as inactive and unclickable.
   * </pre>
   *
   * @return The disabled.
   */
  boolean getDisabled();

  /**
   * <pre>
   * The action that gets triggered when the user clicks the chip.
   * </pre>
   *
   * @return Whether the onClick field is set.
   */
  boolean hasOnClick();
  /**
   * <pre>
   * The action that gets triggered when the user clicks the chip.
   * </pre>
   *
   * @return The onClick.
   */
  OnClick getOnClick();

  /**
   * <pre>
   * Deprecated.
   * </pre>
   *
   * @return The enabled.
   */
  @java.lang.Deprecated boolean getEnabled();
}
