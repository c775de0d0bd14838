package com.google.apps.card.v1;

/** <pre>
 * A clickable chip widget that can contain an icon, a text label, or both.
 * </pre>
 */
public final class Chip extends
    com.google.protobuf.GeneratedMessageLite<
        Chip, Chip.Builder> implements
    ChipOrBuilder {
  private Chip() {
    label_ = "";
    altText_ = "";
  }
  private int bitField0_;
  public static final int ICON_FIELD_NUMBER = 1;
  private com.google.apps.card.v1.Icon icon_;
  /**
   * <pre>
   * The icon.
   * </pre>
   */
  @java.lang.Override
  public boolean hasIcon() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The icon.
   * </pre>
   */
  @java.lang.Override
  public com.google.apps.card.v1.Icon getIcon() {
    return icon_ == null ? com.google.apps.card.v1.Icon.getDefaultInstance() : icon_;
  }
  /**
   * <pre>
   * The icon.
   * </pre>
   */
  private void setIcon(com.google.apps.card.v1.Icon value) {
    value.getClass();
  icon_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * The icon.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeIcon(com.google.apps.card.v1.Icon value) {
    value.getClass();
  if (icon_ != null &&
        icon_ != com.google.apps.card.v1.Icon.getDefaultInstance()) {
      icon_ =
        com.google.apps.card.v1.Icon.newBuilder(icon_).mergeFrom(value).buildPartial();
    } else {
      icon_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * The icon.
   * </pre>
   */
  private void clearIcon() {  icon_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int LABEL_FIELD_NUMBER = 2;
  private java.lang.String label_;
  /**
   * <pre>
   * The text label.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getLabel() {
    return label_;
  }
  /**
   * <pre>
   * The text label.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLabelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(label_);
  }
  /**
   * <pre>
   * The text label.
   * </pre>
   */
  private void setLabel(
      java.lang.String value) {
    value.getClass();
  
    label_ = value;
  }
  /**
   * <pre>
   * The text label.
   * </pre>
   */
  private void clearLabel() {
    
    label_ = getDefaultInstance().getLabel();
  }
  /**
   * <pre>
   * The text label.
   * </pre>
   */
  private void setLabelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    label_ = value.toStringUtf8();
    
  }

  public static final int ON_CLICK_FIELD_NUMBER = 3;
  private com.google.apps.card.v1.OnClick onClick_;
  /**
   * <pre>
   * The action triggered when the chip is clicked.
   * </pre>
   */
  @java.lang.Override
  public boolean hasOnClick() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * The action triggered when the chip is clicked.
   * </pre>
   */
  @java.lang.Override
  public com.google.apps.card.v1.OnClick getOnClick() {
    return onClick_ == null ? com.google.apps.card.v1.OnClick.getDefaultInstance() : onClick_;
  }
  /**
   * <pre>
   * The action triggered when the chip is clicked.
   * </pre>
   */
  private void setOnClick(com.google.apps.card.v1.OnClick value) {
    value.getClass();
  onClick_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * The action triggered when the chip is clicked.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeOnClick(com.google.apps.card.v1.OnClick value) {
    value.getClass();
  if (onClick_ != null &&
        onClick_ != com.google.apps.card.v1.OnClick.getDefaultInstance()) {
      onClick_ =
        com.google.apps.card.v1.OnClick.newBuilder(onClick_).mergeFrom(value).buildPartial();
    } else {
      onClick_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * The action triggered when the chip is clicked.
   * </pre>
   */
  private void clearOnClick() {  onClick_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ENABLED_FIELD_NUMBER = 4;
  private boolean enabled_;
  /**
   * <pre>
   * Whether the chip is enabled.
   * </pre>
   */
  @java.lang.Override
  @java.lang.Deprecated
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * <pre>
   * Whether the chip is enabled.
   * </pre>
   */
  private void setEnabled(boolean value) {
    
    enabled_ = value;
  }
  /**
   * <pre>
   * Whether the chip is enabled.
   * </pre>
   */
  private void clearEnabled() {
    
    enabled_ = false;
  }

  public static final int ALT_TEXT_FIELD_NUMBER = 5;
  private java.lang.String altText_;
  /**
   * <pre>
   * The alternative text used for accessibility.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getAltText() {
    return altText_;
  }
  /**
   * <pre>
   * The alternative text used for accessibility.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAltTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(altText_);
  }
  /**
   * <pre>
   * The alternative text used for accessibility.
   * </pre>
   */
  private void setAltText(
      java.lang.String value) {
    value.getClass();
  
    altText_ = value;
  }
  /**
   * <pre>
   * The alternative text used for accessibility.
   * </pre>
   */
  private void clearAltText() {
    
    altText_ = getDefaultInstance().getAltText();
  }
  /**
   * <pre>
   * The alternative text used for accessibility.
   * </pre>
   */
  private void setAltTextBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    altText_ = value.toStringUtf8();
    
  }

  public static final int DISABLED_FIELD_NUMBER = 6;
  private boolean disabled_;
  /**
   * <pre>
   * Whether the chip is disabled.
   * </pre>
   */
  @java.lang.Override
  public boolean getDisabled() {
    return disabled_;
  }
  /**
   * <pre>
   * Whether the chip is disabled.
   * </pre>
   */
  private void setDisabled(boolean value) {
    
    disabled_ = value;
  }
  /**
   * <pre>
   * Whether the chip is disabled.
   * </pre>
   */
  private void clearDisabled() {
    
    disabled_ = false;
  }


  public static com.google.apps.card.v1.Chip parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.apps.card.v1.Chip parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.apps.card.v1.Chip parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.apps.card.v1.Chip parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.apps.card.v1.Chip parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.apps.card.v1.Chip parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.apps.card.v1.Chip parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.apps.card.v1.Chip parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.apps.card.v1.Chip parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.apps.card.v1.Chip parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.apps.card.v1.Chip parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.apps.card.v1.Chip parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.apps.card.v1.Chip prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** <pre>
   * Builder for {@link Chip}.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.apps.card.v1.Chip, Builder> implements
      com.google.apps.card.v1.ChipOrBuilder {
    public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super((com.google.apps.card.v1.Chip) defaultInstance);
    }


    /**
     * <pre>
     * The icon.
     * </pre>
     */
    @java.lang.Override
    public boolean hasIcon() {
      return instance.hasIcon();
    }
    /**
     * <pre>
     * The icon.
     * </pre>
     */
    @java.lang.Override
    public com.google.apps.card.v1.Icon getIcon() {
      return instance.getIcon();
    }
    /**
     * <pre>
     * The icon.
     * </pre>
     */
    public Builder setIcon(com.google.apps.card.v1.Icon value) {
      copyOnWrite();
      instance.setIcon(value);
      return this;
      }
    /**
     * <pre>
     * The icon.
     * </pre>
     */
    public Builder setIcon(
        com.google.apps.card.v1.Icon.Builder builderForValue) {
      copyOnWrite();
      instance.setIcon(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The icon.
     * </pre>
     */
    public Builder mergeIcon(com.google.apps.card.v1.Icon value) {
      copyOnWrite();
      instance.mergeIcon(value);
      return this;
    }
    /**
     * <pre>
     * The icon.
     * </pre>
     */
    public Builder clearIcon() {  copyOnWrite();
      instance.clearIcon();
      return this;
    }

    /**
     * <pre>
     * The text label.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getLabel() {
      return instance.getLabel();
    }
    /**
     * <pre>
     * The text label.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLabelBytes() {
      return instance.getLabelBytes();
    }
    /**
     * <pre>
     * The text label.
     * </pre>
     */
    public Builder setLabel(
        java.lang.String value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
    }
    /**
     * <pre>
     * The text label.
     * </pre>
     */
    public Builder clearLabel() {  copyOnWrite();
      instance.clearLabel();
      return this;
    }
    /**
     * <pre>
     * The text label.
     * </pre>
     */
    public Builder setLabelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLabelBytes(value);
      return this;
    }

    /**
     * <pre>
     * The action triggered when the chip is clicked.
     * </pre>
     */
    @java.lang.Override
    public boolean hasOnClick() {
      return instance.hasOnClick();
    }
    /**
     * <pre>
     * The action triggered when the chip is clicked.
     * </pre>
     */
    @java.lang.Override
    public com.google.apps.card.v1.OnClick getOnClick() {
      return instance.getOnClick();
    }
    /**
     * <pre>
     * The action triggered when the chip is clicked.
     * </pre>
     */
    public Builder setOnClick(com.google.apps.card.v1.OnClick value) {
      copyOnWrite();
      instance.setOnClick(value);
      return this;
      }
    /**
     * <pre>
     * The action triggered when the chip is clicked.
     * </pre>
     */
    public Builder setOnClick(
        com.google.apps.card.v1.OnClick.Builder builderForValue) {
      copyOnWrite();
      instance.setOnClick(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The action triggered when the chip is clicked.
     * </pre>
     */
    public Builder mergeOnClick(com.google.apps.card.v1.OnClick value) {
      copyOnWrite();
      instance.mergeOnClick(value);
      return this;
    }
    /**
     * <pre>
     * The action triggered when the chip is clicked.
     * </pre>
     */
    public Builder clearOnClick() {  copyOnWrite();
      instance.clearOnClick();
      return this;
    }

    /**
     * <pre>
     * Whether the chip is enabled.
     * </pre>
     */
    @java.lang.Override
    @java.lang.Deprecated
    public boolean getEnabled() {
      return instance.getEnabled();
    }
    /**
     * <pre>
     * Whether the chip is enabled.
     * </pre>
     */
    @java.lang.Deprecated public Builder setEnabled(boolean value) {
      copyOnWrite();
      instance.setEnabled(value);
      return this;
    }
    /**
     * <pre>
     * Whether the chip is enabled.
     * </pre>
     */
    @java.lang.Deprecated public Builder clearEnabled() {  copyOnWrite();
      instance.clearEnabled();
      return this;
    }

    /**
     * <pre>
     * The alternative text used for accessibility.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getAltText() {
      return instance.getAltText();
    }
    /**
     * <pre>
     * The alternative text used for accessibility.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAltTextBytes() {
      return instance.getAltTextBytes();
    }
    /**
     * <pre>
     * The alternative text used for accessibility.
     * </pre>
     */
    public Builder setAltText(
        java.lang.String value) {
      copyOnWrite();
      instance.setAltText(value);
      return this;
    }
    /**
     * <pre>
     * The alternative text used for accessibility.
     * </pre>
     */
    public Builder clearAltText() {  copyOnWrite();
      instance.clearAltText();
      return this;
    }
    /**
     * <pre>
     * The alternative text used for accessibility.
     * </pre>
     */
    public Builder setAltTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAltTextBytes(value);
      return this;
    }

    /**
     * <pre>
     * Whether the chip is disabled.
     * </pre>
     */
    @java.lang.Override
    public boolean getDisabled() {
      return instance.getDisabled();
    }
    /**
     * <pre>
     * Whether the chip is disabled.
     * </pre>
     */
    public Builder setDisabled(boolean value) {
      copyOnWrite();
      instance.setDisabled(value);
      return this;
    }
    /**
     * <pre>
     * Whether the chip is disabled.
     * </pre>
     */
    public Builder clearDisabled() {  copyOnWrite();
      instance.clearDisabled();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"dynamicMethod", "unchecked", "fallthrough", "nullness"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.apps.card.v1.Chip();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "icon_",
            "label_",
            "onClick_",
            "enabled_",
            "altText_",
            "disabled_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u0208\u0003\u1009\u0001\u0004\u0007\u0005\u0208\u0006\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.google.apps.card.v1.Chip> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.apps.card.v1.Chip.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.apps.card.v1.Chip>(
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
    }
    throw new NullPointerException();
  }


  private static final com.google.apps.card.v1.Chip DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Chip();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Chip.class, DEFAULT_INSTANCE);
  }

  public static com.google.apps.card.v1.Chip getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Chip> PARSER;

  public static com.google.protobuf.Parser<Chip> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
