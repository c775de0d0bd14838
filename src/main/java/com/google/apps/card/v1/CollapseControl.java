package com.google.apps.card.v1;

import java.util.Objects;

/**
 * Represents a collapsible Section widget.
 *
 * Protobuf type {@code google.apps.card.v1.CollapseControl}
 */
public final class CollapseControl extends
    com.google.protobuf.GeneratedMessageLite<
        CollapseControl, CollapseControl.Builder> implements
    CollapseControlOrBuilder {
  private CollapseControl() {
  }
  private int bitField0_;
  public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 1;
  private int horizontalAlignment_;
  /**
   * <pre>
   * Horizontal alignment of the collapse or expand button relative to the
   * section header.
   * </pre>
   *
   * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
   * @return The enum numeric value on the wire for horizontalAlignment.
   */
  @java.lang.Override
  public int getHorizontalAlignmentValue() {
    return horizontalAlignment_;
  }
  /**
   * <pre>
   * Horizontal alignment of the collapse or expand button relative to the
   * section header.
   * </pre>
   *
   * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
   * @return The horizontalAlignment.
   */
  @java.lang.Override
  public com.google.apps.card.v1.Widget.HorizontalAlignment getHorizontalAlignment() {
    com.google.apps.card.v1.Widget.HorizontalAlignment result = com.google.apps.card.v1.Widget.HorizontalAlignment.forNumber(horizontalAlignment_);
    return result == null ? com.google.apps.card.v1.Widget.HorizontalAlignment.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Horizontal alignment of the collapse or expand button relative to the
   * section header.
   * </pre>
   *
   * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
   * @param value The enum numeric value on the wire for horizontalAlignment to set.
   */
  private void setHorizontalAlignmentValue(int value) {
      horizontalAlignment_ = value;
  }
  /**
   * <pre>
   * Horizontal alignment of the collapse or expand button relative to the
   * section header.
   * </pre>
   *
   * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
   * @param value The horizontalAlignment to set.
   */
  private void setHorizontalAlignment(com.google.apps.card.v1.Widget.HorizontalAlignment value) {
    horizontalAlignment_ = value.getNumber();
  }
  /**
   * <pre>
   * Horizontal alignment of the collapse or expand button relative to the
   * section header.
   * </pre>
   *
   * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
   */
  private void clearHorizontalAlignment() {
    horizontalAlignment_ = 0;
  }

  public static final int EXPAND_BUTTON_FIELD_NUMBER = 2;
  private com.google.apps.card.v1.Button expandButton_;
  /**
   * <pre>
   * Represents an expand button that lets the user expand the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
   */
  @java.lang.Override
  public boolean hasExpandButton() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <pre>
   * Represents an expand button that lets the user expand the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
   */
  @java.lang.Override
  public com.google.apps.card.v1.Button getExpandButton() {
    return expandButton_ == null ? com.google.apps.card.v1.Button.getDefaultInstance() : expandButton_;
  }
  /**
   * <pre>
   * Represents an expand button that lets the user expand the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
   */
  private void setExpandButton(com.google.apps.card.v1.Button value) {
    Objects.requireNonNull(value);
    expandButton_ = value;
      bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * Represents an expand button that lets the user expand the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
   */
  private void clearExpandButton() {  expandButton_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * <pre>
   * Represents an expand button that lets the user expand the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
   */
  private void mergeExpandButton(com.google.apps.card.v1.Button value) {
    Objects.requireNonNull(value);
  if (expandButton_ != null &&
        expandButton_ != com.google.apps.card.v1.Button.getDefaultInstance()) {
      expandButton_ =
        com.google.apps.card.v1.Button.newBuilder(expandButton_).mergeFrom(value).buildPartial();
    } else {
      expandButton_ = value;
    }
      bitField0_ |= 0x00000001;
  }

  public static final int COLLAPSE_BUTTON_FIELD_NUMBER = 3;
  private com.google.apps.card.v1.Button collapseButton_;
  /**
   * <pre>
   * Represents a collapse button that lets the user collapse the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
   */
  @java.lang.Override
  public boolean hasCollapseButton() {
    return ((bitField0_ & 2) != 0);
  }
  /**
   * <pre>
   * Represents a collapse button that lets the user collapse the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
   */
  @java.lang.Override
  public com.google.apps.card.v1.Button getCollapseButton() {
    return collapseButton_ == null ? com.google.apps.card.v1.Button.getDefaultInstance() : collapseButton_;
  }
  /**
   * <pre>
   * Represents a collapse button that lets the user collapse the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
   */
  private void setCollapseButton(com.google.apps.card.v1.Button value) {
    Objects.requireNonNull(value);
    collapseButton_ = value;
      bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * Represents a collapse button that lets the user collapse the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
   */
  private void clearCollapseButton() {  collapseButton_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  /**
   * <pre>
   * Represents a collapse button that lets the user collapse the section.
   * </pre>
   *
   * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
   */
  private void mergeCollapseButton(com.google.apps.card.v1.Button value) {
    Objects.requireNonNull(value);
  if (collapseButton_ != null &&
        collapseButton_ != com.google.apps.card.v1.Button.getDefaultInstance()) {
      collapseButton_ =
        com.google.apps.card.v1.Button.newBuilder(collapseButton_).mergeFrom(value).buildPartial();
    } else {
      collapseButton_ = value;
    }
      bitField0_ |= 0x00000002;
  }

  public static CollapseControl parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CollapseControl parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CollapseControl parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CollapseControl parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CollapseControl parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CollapseControl parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CollapseControl parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CollapseControl parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CollapseControl parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CollapseControl parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CollapseControl parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CollapseControl parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CollapseControl prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Represents a collapsible Section widget.
   * </pre>
   *
   * Protobuf type {@code google.apps.card.v1.CollapseControl}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CollapseControl, Builder> implements
      CollapseControlOrBuilder {
    // Construct using com.google.apps.card.v1.CollapseControl.newBuilder()
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      super((CollapseControl) lite);
    }


    /**
     * <pre>
     * Horizontal alignment of the collapse or expand button relative to the
     * section header.
     * </pre>
     *
     * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
     * @return The enum numeric value on the wire for horizontalAlignment.
     */
    @java.lang.Override
    public int getHorizontalAlignmentValue() {
      return instance.getHorizontalAlignmentValue();
    }
    /**
     * <pre>
     * Horizontal alignment of the collapse or expand button relative to the
     * section header.
     * </pre>
     *
     * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
     * @param value The enum numeric value on the wire for horizontalAlignment to set.
     * @return This builder for chaining.
     */
    public Builder setHorizontalAlignmentValue(int value) {
      copyOnWrite();
      instance.setHorizontalAlignmentValue(value);
      return this;
    }
    /**
     * <pre>
     * Horizontal alignment of the collapse or expand button relative to the
     * section header.
     * </pre>
     *
     * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
     * @return The horizontalAlignment.
     */
    @java.lang.Override
    public com.google.apps.card.v1.Widget.HorizontalAlignment getHorizontalAlignment() {
      return instance.getHorizontalAlignment();
    }
    /**
     * <pre>
     * Horizontal alignment of the collapse or expand button relative to the
     * section header.
     * </pre>
     *
     * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
     * @param value The horizontalAlignment to set.
     * @return This builder for chaining.
     */
    public Builder setHorizontalAlignment(com.google.apps.card.v1.Widget.HorizontalAlignment value) {
      copyOnWrite();
      instance.setHorizontalAlignment(value);
      return this;
    }
    /**
     * <pre>
     * Horizontal alignment of the collapse or expand button relative to the
     * section header.
     * </pre>
     *
     * <code>.google.apps.card.v1.Widget.HorizontalAlignment horizontal_alignment = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHorizontalAlignment() {
      copyOnWrite();
      instance.clearHorizontalAlignment();
      return this;
    }

    /**
     * <pre>
     * Represents an expand button that lets the user expand the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
     */
    @java.lang.Override
    public boolean hasExpandButton() {
      return instance.hasExpandButton();
    }
    /**
     * <pre>
     * Represents an expand button that lets the user expand the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
     */
    @java.lang.Override
    public com.google.apps.card.v1.Button getExpandButton() {
      return instance.getExpandButton();
    }
    /**
     * <pre>
     * Represents an expand button that lets the user expand the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
     */
    public Builder setExpandButton(com.google.apps.card.v1.Button value) {
      copyOnWrite();
      instance.setExpandButton(value);
      return this;
      }
    /**
     * <pre>
     * Represents an expand button that lets the user expand the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
     */
    public Builder setExpandButton(
        com.google.apps.card.v1.Button.Builder builderForValue) {
      copyOnWrite();
      instance.setExpandButton(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Represents an expand button that lets the user expand the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
     */
    public Builder mergeExpandButton(com.google.apps.card.v1.Button value) {
      copyOnWrite();
      instance.mergeExpandButton(value);
      return this;
    }
    /**
     * <pre>
     * Represents an expand button that lets the user expand the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button expand_button = 2;</code>
     */
    public Builder clearExpandButton() {  copyOnWrite();
      instance.clearExpandButton();
      return this;
    }

    /**
     * <pre>
     * Represents a collapse button that lets the user collapse the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
     */
    @java.lang.Override
    public boolean hasCollapseButton() {
      return instance.hasCollapseButton();
    }
    /**
     * <pre>
     * Represents a collapse button that lets the user collapse the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
     */
    @java.lang.Override
    public com.google.apps.card.v1.Button getCollapseButton() {
      return instance.getCollapseButton();
    }
    /**
     * <pre>
     * Represents a collapse button that lets the user collapse the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
     */
    public Builder setCollapseButton(com.google.apps.card.v1.Button value) {
      copyOnWrite();
      instance.setCollapseButton(value);
      return this;
      }
    /**
     * <pre>
     * Represents a collapse button that lets the user collapse the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
     */
    public Builder setCollapseButton(
        com.google.apps.card.v1.Button.Builder builderForValue) {
      copyOnWrite();
      instance.setCollapseButton(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Represents a collapse button that lets the user collapse the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
     */
    public Builder mergeCollapseButton(com.google.apps.card.v1.Button value) {
      copyOnWrite();
      instance.mergeCollapseButton(value);
      return this;
    }
    /**
     * <pre>
     * Represents a collapse button that lets the user collapse the section.
     * </pre>
     *
     * <code>optional .google.apps.card.v1.Button collapse_button = 3;</code>
     */
    public Builder clearCollapseButton() {  copyOnWrite();
      instance.clearCollapseButton();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CollapseControl();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "horizontalAlignment_",
            "expandButton_",
            "collapseButton_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000" +
              "\u0003\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CollapseControl> parser = PARSER;
        if (parser == null) {
          synchronized (CollapseControl.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CollapseControl>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default: {
      throw null;
    }
    }
  }


  private static final CollapseControl DEFAULT_INSTANCE;
  static {
    CollapseControl defaultInstance = new CollapseControl();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CollapseControl.class, defaultInstance);
  }

  public static CollapseControl getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CollapseControl> PARSER;

  public static com.google.protobuf.Parser<CollapseControl> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
