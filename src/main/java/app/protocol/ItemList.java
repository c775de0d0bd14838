/*
 * Message with two repeated fields: items, ByteDecoder2 messages under field 1, and numbers, int32
 * values under field 5. The parsing constructor accepts both the unpacked and the packed wire
 * forms of numbers, keeps unrecognized fields in unknownFields and freezes the lists it fills.
 * writeTo always emits numbers packed. getSerializedSize computes the size once and caches it
 * along with the packed payload length that writeTo needs, so the lists must not change after the
 * first size computation.
 */
package app.protocol;

import accessibility.Session2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import schema.SchemaDescriptor;
import proto.CodedInput;
import proto.ExtensionRegistry;
import proto.GeneratedMessage;
import proto.InvalidProtocolException;
import proto.MessageBuilder;
import proto.UnknownFieldSet;
import proto.UnknownFieldSetBuilder;

public final class ItemList extends GeneratedMessage
{
    public static final SchemaDescriptor descriptor;
    public final UnknownFieldSet unknownFields;
    public static final ItemList DEFAULT_INSTANCE;
    public List<ByteDecoder2> items;
    public List<Integer> numbers;
    /**
     * Byte length of the packed numbers payload, -1 until getSerializedSize sets it.
     */
    public int numbersSize;
    /**
     * Memoized isInitialized result: -1 means not yet checked, 1 means true.
     */
    public byte initialized;
    /**
     * Cached total encoded size, -1 until computed.
     */
    public int serializedSize;
    
    public ItemList() {
        this.numbersSize = -1;
        this.initialized = -1;
        this.serializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }
    
    @Override
    public final MessageBuilder newBuilder() {
        final ItemListBuilder itemListBuilder = new ItemListBuilder();
        final ItemListBuilder itemListBuilder2 = itemListBuilder;
        // Both builder lists start as the same immutable empty list.
        itemListBuilder2.numbers = (itemListBuilder2.items = Collections.emptyList());
        return itemListBuilder;
    }
    
    @Override
    public final MessageBuilder toBuilder() {
        final ItemListBuilder mergeFrom = new ItemListBuilder();
        final ItemListBuilder itemListBuilder = mergeFrom;
        itemListBuilder.numbers = (itemListBuilder.items = Collections.emptyList());
        mergeFrom.mergeFrom(this);
        return mergeFrom;
    }
    
    /**
     * Any value other than 1 is replaced by 1, so every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        final byte initialized = this.initialized;
        if (initialized == 1) {
            return true;
        }
        final byte initialized2 = 1;
        this.initialized = initialized2;
        return initialized2 == 1;
    }
    
    @Override
    public final void writeTo(final Session2 output) {
        // Needed first because the packed header below writes numbersSize, which stays -1 until
        // getSerializedSize runs.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, this.items.get(i));
        }
        // numbers are written packed: tag, byte length, then the values
        if (this.numbers.size() > 0) {
            // 42 is the tag of field 5 with the length-delimited wire type, (5 << 3) | 2.
            output.writeUInt32NoTag(42);
            output.writeUInt32NoTag(this.numbersSize);
        }
        for (int j = 0; j < this.numbers.size(); ++j) {
            output.writeInt32NoTag(this.numbers.get(j));
        }
        output.writeBytes(this.unknownFields);
    }
    
    @Override
    public final int getSerializedSize() {
        final int serializedSize = this.serializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int n = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            n += Session2.computeMessageSize(1, this.items.get(i));
        }
        int numbersSize = 0;
        for (int j = 0; j < this.numbers.size(); ++j) {
            numbersSize += Session2.computeInt32SizeNoTag(this.numbers.get(j));
        }
        // If the numbers are encoded as varints, [1, 300] gives a payload of 1 + 2 = 3 bytes, and
        // the header below adds a tag byte and a length byte, for 5 in all.
        int n2 = n + numbersSize;
        if (!this.numbers.isEmpty()) {
            // The 1 is the single byte of tag 42; an empty list gets no header, as in writeTo.
            n2 = n2 + 1 + Session2.computeInt32SizeNoTag(numbersSize);
        }
        this.numbersSize = numbersSize;
        return this.serializedSize = this.unknownFields.size() + n2;
    }
    
    /**
     * Reads tags until readTag returns 0 or skipField returns false; bits 0x1 and 0x2 of
     * bitField0_ record that items or numbers now holds a fresh mutable ArrayList.
     */
    public ItemList(final CodedInput input, final ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        this.numbersSize = -1;
        this.initialized = -1;
        this.serializedSize = -1;
        this.items = Collections.emptyList();
        this.numbers = Collections.emptyList();
        final UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
        final Session2 unknownFieldsOutput = Session2.newInstance(unknownFieldSetBuilder, 1);
        int bitField0_ = 0;
        boolean done = false;
        try {
            try {
                while (!done) {
                    final int n = input.readTag();
                    if (n == 0) {
                        done = true;
                    }
                    else if (n == 10) {
                        if ((bitField0_ & 0x1) != 0x1) {
                            this.items = new ArrayList<ByteDecoder2>();
                            bitField0_ |= 0x1;
                        }
                        this.items.add(input.readMessage(ByteDecoder2.PARSER, extensionRegistry));
                    }
                    else if (n == 40) {
                        if ((bitField0_ & 0x2) != 0x2) {
                            this.numbers = new ArrayList<Integer>();
                            bitField0_ |= 0x2;
                        }
                        this.numbers.add(input.readInt32());
                    }
                    else if (n == 42) {
                        // packed form of the numbers field
                        final int oldLimit = input.pushLimit(input.readInt32());
                        // A zero-length packed run leaves numbers as the shared empty list.
                        if ((bitField0_ & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                            this.numbers = new ArrayList<Integer>();
                            bitField0_ |= 0x2;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.numbers.add(input.readInt32());
                        }
                        // Restores the outer limit so reading resumes after the packed run.
                        input.popLimit(oldLimit);
                    }
                    else {
                        // Unknown fields are copied into unknownFieldsOutput, and a false return
                        // ends parsing.
                        if (input.skipField(n, unknownFieldsOutput)) {
                            continue;
                        }
                        done = true;
                    }
                }
            }
            catch (InvalidProtocolException e) {
                // The partly filled message is attached so callers can see what was read before
                // the error.
                e.partialMessage = this;
                throw e;
            }
            catch (IOException ex) {
                // Other I/O failures are rethrown as InvalidProtocolException with the same
                // message.
                final InvalidProtocolException e2 = new InvalidProtocolException(ex.getMessage());
                e2.partialMessage = this;
                throw e2;
            }
        }
        finally {
            // Runs on success and on failure; only lists this constructor allocated are wrapped,
            // since the defaults are already immutable empty lists.
            if ((bitField0_ & 0x1) == 0x1) {
                this.items = Collections.unmodifiableList((List<? extends ByteDecoder2>)this.items);
            }
            if ((bitField0_ & 0x2) == 0x2) {
                this.numbers = Collections.unmodifiableList((List<? extends Integer>)this.numbers);
            }
            try {
                // A flush IOException is dropped, and unknownFields is still built in the inner
                // finally.
                unknownFieldsOutput.flush();
            }
            catch (IOException ex2) {}
            finally {
                this.unknownFields = unknownFieldSetBuilder.build();
            }
        }
    }
    
    public ItemList(final ItemListBuilder itemListBuilder) {
        this.numbersSize = -1;
        this.initialized = -1;
        this.serializedSize = -1;
        this.unknownFields = itemListBuilder.unknownFields;
    }
    
    static {
        descriptor = new SchemaDescriptor(27);
        DEFAULT_INSTANCE = new ItemList();
        // The no-arg constructor leaves both lists null, so the default instance gets empty lists
        // here.
        ItemList.DEFAULT_INSTANCE.items = Collections.emptyList();
        ItemList.DEFAULT_INSTANCE.numbers = Collections.emptyList();
    }
}
