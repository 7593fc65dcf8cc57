// Stand-in for androidx.room.RoomSQLiteQuery (Room runtime): a DAO query with its bound arguments,
// which it binds again into each statement that runs it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int NULL = 1, LONG = 2, DOUBLE = 3, STRING = 4, BLOB = 5;
    private final String query;
    private final int argCount;
    private final int[] bindingTypes;
    private final long[] longBindings;
    private final double[] doubleBindings;
    private final String[] stringBindings;
    private final byte[][] blobBindings;

    private RoomSQLiteQuery(String query, int argCount) {
        this.query = query;
        this.argCount = argCount;
        int capacity = argCount + 1;
        bindingTypes = new int[capacity];
        longBindings = new long[capacity];
        doubleBindings = new double[capacity];
        stringBindings = new String[capacity];
        blobBindings = new byte[capacity][];
    }

    /**
     * Always builds a new query in this stub, while Room's acquire reuses a pooled query with room
     * for at least this many arguments when one is free.
     */
    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    /** Drops the bound values; the query is not used after this. */
    public void release() {
        // Only clears the bindings in this stub; Room's release also returns the query to that
        // pool for later acquire calls.
        clearBindings();
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int index = 1; index <= argCount; index++) {
            switch (bindingTypes[index]) {
                case NULL: statement.bindNull(index); break;
                case LONG: statement.bindLong(index, longBindings[index]); break;
                case DOUBLE: statement.bindDouble(index, doubleBindings[index]); break;
                case STRING: statement.bindString(index, stringBindings[index]); break;
                case BLOB: statement.bindBlob(index, blobBindings[index]); break;
                default: break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        bindingTypes[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    @Override
    public void clearBindings() {
        Arrays.fill(bindingTypes, NULL);
        Arrays.fill(stringBindings, null);
        Arrays.fill(blobBindings, null);
    }

    @Override
    public void close() {
    }
}
