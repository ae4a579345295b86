/*
 * Builds two fixed-layout tables through a ProtoWriter: each method opens a table with its slot
 * count, fills slots, and closes it, returning the offset from endObject. The open, add and end
 * calls must run in that order on one writer.
 */
package app.anr;

public final class EventEncoder extends BaseEncoder {
    public static final int ZERO_VALUE = 0;

    // Writes a 13-slot table; slot 8 holds the long value, slots 0 and 3 hold bytes.
    public static int encodeEvent(ProtoWriter writer, byte field0, int field1, int field2, byte field3, int field4, int field5, int field6, int field7, long field8, int field9, int field10, int field11, int field12) {
        writer.startObject(13);
        writer.addLong(8, field8);
        writer.addInt(12, field12);
        writer.addInt(11, field11);
        writer.addInt(10, field10);
        writer.addInt(9, field9);
        writer.addInt(7, field7);
        writer.addInt(6, field6);
        writer.addInt(5, field5);
        writer.addInt(4, field4);
        writer.addInt(2, field2);
        writer.addInt(1, field1);
        // addByte takes the value before the slot index, the reverse of addInt and addLong.
        writer.addByte(field3, 3);
        writer.addByte(field0, 0);
        return writer.endObject();
    }

    // Writes a 4-slot table with a fixed byte 1 in slot 0.
    public static int encodeHeader(ProtoWriter writer, int field1, int field2, short field3) {
        writer.startObject(4);
        writer.addOffset(2, field2);
        writer.addOffset(1, field1);
        writer.addShort(field3, 3);
        // Slot 0 gets 1 on every call, whatever the arguments.
        writer.addByte(((byte)1), 0);
        return writer.endObject();
    }
}
