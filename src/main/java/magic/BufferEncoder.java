/*
 * Serializes request data and device details into byte arrays through one process-wide encoder and
 * the builder it inherits from BufferSerializer. Each encoding method calls prepare first, then
 * writes the strings, vectors and child tables, and only after that the root table that holds
 * their offsets. It then finishes the builder and copies the bytes out with toByteArray. Any
 * failure is recorded through ErrorLog and yields a null result.
 */
package magic;

import java.util.List;

public final class BufferEncoder extends BufferSerializer {
    /**
     * Passes 5120 (1024 * 5) to BufferSerializer; being private, getInstance is the only way to
     * reach an encoder.
     */
    private BufferEncoder() {
        super(1024 * 5);
    }

    /**
     * Created once at class load and shared, so both encoding methods reuse the same inherited
     * builder.
     */
    private static BufferEncoder instance = new BufferEncoder();

    /**
     * Applied only to the device id and MAC address; every other device string is passed to
     * createString as returned.
     */
    private static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static BufferEncoder getInstance() {
        return instance;
    }

    public final byte[] encodeRequest(byte[] body, byte[] extra, List<? extends TypedEntry> list) {
        if (list == null) {
            return null;
        }
        byte[] result = null;
        try {
            int size = list.size();
            // An empty list or a null body skips encoding, so the result stays null; for example,
            // a body with zero entries returns null.
            if (size > 0 && body != null) {
                prepare();
                int bodyOffset = RequestTable.createBody(builder, body);
                int[] entryOffsets = new int[size];
                for (int i = 0; i < size; i++) {
                    TypedEntry entry = list.get(i);
                    // The type is narrowed to a byte, so a type of 200 is stored as -56.
                    entryOffsets[i] = EntryTable.create(builder, (byte) entry.getType(), EntryTable.createValue(builder, entry.getValue()));
                }
                int entriesOffset = RequestTable.createEntries(builder, entryOffsets);
                // An offset of 0 marks the extra field as absent when no extra bytes are given.
                int extraOffset = extra != null ? RequestTable.createExtra(builder, extra) : 0;
                builder.finish(RequestTable.create(builder, bodyOffset, extraOffset, entriesOffset));
                result = builder.toByteArray();
            }
        } catch (Throwable th) {
            ErrorLog.record(th);
        }
        return result;
    }

    public final byte[] encodeDeviceInfo() {
        byte[] result = null;
        super.prepare();
        try {
            int appName = builder.createString(DeviceInfo.getAppName());
            int packageName = builder.createString(DeviceInfo.getPackageName());
            int model = builder.createString(DeviceInfo.getModel());
            int manufacturer = builder.createString(DeviceInfo.getManufacturer());
            // Device id and MAC go through nullToEmpty so a missing value is stored as an empty
            // string.
            int deviceId = builder.createString(nullToEmpty(DeviceInfo.getDeviceId()));
            int macAddress = builder.createString(nullToEmpty(DeviceInfo.getMacAddress()));
            long timestamp = com.loc.z0.a(DeviceInfo.getTimestamp());
            int osVersion = builder.createString(DeviceInfo.getOsVersion());
            int sdkVersion = builder.createString(DeviceInfo.getSdkVersion());
            int channel = builder.createString(DeviceInfo.getChannel());
            int locale = builder.createString(DeviceInfo.getLocale());
            // Every string offset above must exist before this table is created, because the table
            // only stores their offsets.
            int info = DeviceInfoTable.create(builder, DeviceInfo.getVersion(), appName, packageName, (byte) DeviceInfo.getNetworkType(), model, manufacturer, deviceId, macAddress, timestamp, osVersion, sdkVersion, channel, locale);
            builder.finish(info);
            result = builder.toByteArray();
        } catch (Exception e) {
            ErrorLog.record(e);
        }
        return result;
    }
}
