/*
 * Writes a table of eight offset fields into a BufferBuilder and returns the table's offset from
 * endTable. Each private helper writes one offset into the slot of the same index, and create
 * calls them from slot 7 down to slot 0 between startTable and endTable. The objects those offsets
 * point to must already be written to the same builder before create is called.
 */
package magic;

public final class RequestBufferWriter extends com.loc.t1 {
    private static int end(BufferBuilder builder) {
        return builder.endTable();
    }

    // Builds an 8-field table; fields are added from the last slot to the first.
    public static int create(BufferBuilder builder, int offset0, int offset1, int offset2, int offset3, int offset4, int offset5, int offset6, int offset7) {
        // The slot count of 8 covers indexes 0 through 7, the only indexes the helpers below use.
        builder.startTable(8);
        addField7(builder, offset7);
        addField6(builder, offset6);
        addField5(builder, offset5);
        addField4(builder, offset4);
        addField3(builder, offset3);
        addField2(builder, offset2);
        addField1(builder, offset1);
        addField0(builder, offset0);
        // The returned offset is what a parent table or builder.finish takes to refer to this
        // table.
        return end(builder);
    }

    private static void addField0(BufferBuilder builder, int offset) {
        builder.addOffset(0, offset);
    }

    private static void addField1(BufferBuilder builder, int offset) {
        builder.addOffset(1, offset);
    }

    private static void addField2(BufferBuilder builder, int offset) {
        builder.addOffset(2, offset);
    }

    private static void addField3(BufferBuilder builder, int offset) {
        builder.addOffset(3, offset);
    }

    private static void addField4(BufferBuilder builder, int offset) {
        builder.addOffset(4, offset);
    }

    private static void addField5(BufferBuilder builder, int offset) {
        builder.addOffset(5, offset);
    }

    private static void addField6(BufferBuilder builder, int offset) {
        builder.addOffset(6, offset);
    }

    private static void addField7(BufferBuilder builder, int offset) {
        builder.addOffset(7, offset);
    }
}
