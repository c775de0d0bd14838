package com.google.apps.card.v1;

import java.util.Objects;

/**
 * Chip list which lets the user perform actions, such as opening a URL or
 * executing custom code.
 *
 * Protobuf type {@code google.apps.card.v1.ChipList}
 */
public final class ChipList extends
    com.google.protobuf.GeneratedMessageLite<
        ChipList, ChipList.Builder> implements
    ChipListOrBuilder {
  private ChipList() {
    chips_ = emptyProtobufList();
  }
  /**
   * Requested layout of the chips in the chip list.
   *
   * Protobuf enum {@code google.apps.card.v1.ChipList.Layout}
   */
  public enum Layout
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>LAYOUT_UNSPECIFIED = 0;</code>
     */
    LAYOUT_UNSPECIFIED(0),
    /**
     * <pre>
     * The chips will be displayed wrapped into multiple lines.
     * </pre>
     *
     * <code>WRAPPED = 1;</code>
     */
    WRAPPED(1),
    /**
     * <pre>
     * The chips will be displayed on a single horizontally scrollable line.
     * </pre>
     *
     * <code>HORIZONTAL_SCROLLABLE = 2;</code>
     */
    HORIZONTAL_SCROLLABLE(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>LAYOUT_UNSPECIFIED = 0;</code>
     */
    public static final int LAYOUT_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * The chips will be displayed wrapped into multiple lines.
     * </pre>
     *
     * <code>WRAPPED = 1;</code>
     */
    public static final int WRAPPED_VALUE = 1;
    /**
     * <pre>
     * The chips will be displayed on a single horizontally scrollable line.
     * </pre>
     *
     * <code>HORIZONTAL_SCROLLABLE = 2;</code>
     */
    public static final int HORIZONTAL_SCROLLABLE_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        return com.google.protobuf.Internal.throwCannotGetNumberOfUnrecognized();
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Layout valueOf(int value) {
      return forNumber(value);
    }

    public static Layout forNumber(int value) {
      switch (value) {
        case 0: return LAYOUT_UNSPECIFIED;
        case 1: return WRAPPED;
        case 2: return HORIZONTAL_SCROLLABLE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Layout>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        Layout> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Layout>() {
            @java.lang.Override
            public Layout findValueByNumber(int number) {
              return Layout.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LayoutVerifier.INSTANCE;
    }

    public static final class LayoutVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LayoutVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Layout.forNumber(number) != null;
            }
          };

    public final int value;

    private Layout(int value) {
      this.value = value;
    }

  }

  public static final int LAYOUT_FIELD_NUMBER = 1;
  private int layout_;
  /**
   * <pre>
   * Layout of the chips in the chip list.
   * </pre>
   *
   * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
   * @return The enum numeric value on the wire for layout.
   */
  @java.lang.Override
  public int getLayoutValue() {
    return layout_;
  }
  /**
   * <pre>
   * Layout of the chips in the chip list.
   * </pre>
   *
   * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
   * @return The layout.
   */
  @java.lang.Override
  public Layout getLayout() {
    Layout result = Layout.forNumber(layout_);
    return result == null ? Layout.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Layout of the chips in the chip list.
   * </pre>
   *
   * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
   * @param value The enum numeric value on the wire for layout to set.
   */
  private void setLayoutValue(int value) {
      layout_ = value;
  }
  /**
   * <pre>
   * Layout of the chips in the chip list.
   * </pre>
   *
   * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
   * @param value The layout to set.
   */
  private void setLayout(Layout value) {
    layout_ = value.getNumber();
  }
  /**
   * <pre>
   * Layout of the chips in the chip list.
   * </pre>
   *
   * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
   */
  private void clearLayout() {
    layout_ = 0;
  }

  public static final int CHIPS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Chip> chips_;
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  @java.lang.Override
  public java.util.List<Chip> getChipsList() {
    return chips_;
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  public java.util.List<? extends ChipOrBuilder> 
      getChipsOrBuilderList() {
    return chips_;
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  @java.lang.Override
  public int getChipsCount() {
    return chips_.size();
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  @java.lang.Override
  public Chip getChips(int index) {
    return chips_.get(index);
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  public ChipOrBuilder getChipsOrBuilder(
          int index) {
    return chips_.get(index);
  }
  private void ensureChipsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Chip> tmp = chips_;
    if (!tmp.isModifiable()) {
      chips_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  private void setChips(
      int index, Chip value) {
    Objects.requireNonNull(value);
  ensureChipsIsMutable();
    chips_.set(index, value);
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  private void addChips(Chip value) {
    Objects.requireNonNull(value);
  ensureChipsIsMutable();
    chips_.add(value);
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  private void addChips(
      int index, Chip value) {
    Objects.requireNonNull(value);
  ensureChipsIsMutable();
    chips_.add(index, value);
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  private void addAllChips(
      Iterable<? extends Chip> values) {
    ensureChipsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, chips_);
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  private void clearChips() {
    chips_ = emptyProtobufList();
  }
  /**
   * <pre>
   * An array of chips.
   * </pre>
   *
   * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
   */
  private void removeChips(int index) {
    ensureChipsIsMutable();
    chips_.remove(index);
  }

  public static ChipList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChipList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChipList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChipList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChipList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChipList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChipList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChipList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChipList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChipList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChipList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChipList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChipList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Chip list which lets the user perform actions, such as opening a URL or
   * executing custom code.
   * </pre>
   *
   * Protobuf type {@code google.apps.card.v1.ChipList}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ChipList, Builder> implements
      ChipListOrBuilder {
    // Construct using com.google.apps.card.v1.ChipList.newBuilder()
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      super((ChipList) lite);
    }


    /**
     * <pre>
     * Layout of the chips in the chip list.
     * </pre>
     *
     * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
     * @return The enum numeric value on the wire for layout.
     */
    @java.lang.Override
    public int getLayoutValue() {
      return instance.getLayoutValue();
    }
    /**
     * <pre>
     * Layout of the chips in the chip list.
     * </pre>
     *
     * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
     * @param value The enum numeric value on the wire for layout to set.
     * @return This builder for chaining.
     */
    public Builder setLayoutValue(int value) {
      copyOnWrite();
      instance.setLayoutValue(value);
      return this;
    }
    /**
     * <pre>
     * Layout of the chips in the chip list.
     * </pre>
     *
     * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
     * @return The layout.
     */
    @java.lang.Override
    public Layout getLayout() {
      return instance.getLayout();
    }
    /**
     * <pre>
     * Layout of the chips in the chip list.
     * </pre>
     *
     * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
     * @param value The layout to set.
     * @return This builder for chaining.
     */
    public Builder setLayout(Layout value) {
      copyOnWrite();
      instance.setLayout(value);
      return this;
    }
    /**
     * <pre>
     * Layout of the chips in the chip list.
     * </pre>
     *
     * <code>.google.apps.card.v1.ChipList.Layout layout = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLayout() {
      copyOnWrite();
      instance.clearLayout();
      return this;
    }

    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    @java.lang.Override
    public java.util.List<Chip> getChipsList() {
      return java.util.Collections.unmodifiableList(
          instance.getChipsList());
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    @java.lang.Override
    public int getChipsCount() {
      return instance.getChipsCount();
    }/**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    @java.lang.Override
    public Chip getChips(int index) {
      return instance.getChips(index);
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder setChips(
        int index, Chip value) {
      copyOnWrite();
      instance.setChips(index, value);
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder setChips(
        int index, Chip.Builder builderForValue) {
      copyOnWrite();
      instance.setChips(index,
        builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder addChips(Chip value) {
      copyOnWrite();
      instance.addChips(value);
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder addChips(
        int index, Chip value) {
      copyOnWrite();
      instance.addChips(index, value);
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder addChips(
        Chip.Builder builderForValue) {
      copyOnWrite();
      instance.addChips(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder addChips(
        int index, Chip.Builder builderForValue) {
      copyOnWrite();
      instance.addChips(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder addAllChips(
        Iterable<? extends Chip> values) {
      copyOnWrite();
      instance.addAllChips(values);
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder clearChips() {
      copyOnWrite();
      instance.clearChips();
      return this;
    }
    /**
     * <pre>
     * An array of chips.
     * </pre>
     *
     * <code>repeated .google.apps.card.v1.Chip chips = 2;</code>
     */
    public Builder removeChips(int index) {
      copyOnWrite();
      instance.removeChips(index);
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
        return new ChipList();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "layout_",
            "chips_",
            Chip.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChipList> parser = PARSER;
        if (parser == null) {
          synchronized (ChipList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChipList>(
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


  private static final ChipList DEFAULT_INSTANCE;
  static {
    ChipList defaultInstance = new ChipList();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ChipList.class, defaultInstance);
  }

  public static ChipList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChipList> PARSER;

  public static com.google.protobuf.Parser<ChipList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
