/*
 * Copies a BaseRecord's name, value and birthday into a new SimpleRecord.
 */
package magic;

public class SimpleRecord extends BaseRecord {
    public SimpleRecord(String name, String value, long birthday) {
        super(name, value, birthday);
    }

    public static SimpleRecord from(BaseRecord record) {
        // A null source yields null rather than throwing.
        if (record == null)
            return null;
        return new SimpleRecord(record.getName(), record.getValue(), record.getBirthday());
    }
}
