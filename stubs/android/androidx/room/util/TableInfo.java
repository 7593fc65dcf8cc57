// Stand-in for androidx.room.util.TableInfo (Room runtime): a table's columns, foreign keys and
// indices, as the entity declares them or as read back from SQLite, for schema validation.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public static final int CREATED_FROM_UNKNOWN = 0;
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(tableName, readColumns(database, tableName), readForeignKeys(database, tableName),
                readIndices(database, tableName));
    }

    private static Map<String, Column> readColumns(SupportSQLiteDatabase database, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                boolean notNull = cursor.getInt(cursor.getColumnIndex("notnull")) != 0;
                int primaryKeyPosition = cursor.getInt(cursor.getColumnIndex("pk"));
                String defaultValue = cursor.getString(cursor.getColumnIndex("dflt_value"));
                columns.put(name, new Column(name, type, notNull, primaryKeyPosition, defaultValue, CREATED_FROM_DATABASE));
            }
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SupportSQLiteDatabase database, String tableName) {
        Map<Integer, ForeignKeyParts> byId = new TreeMap<>();
        try (Cursor cursor = database.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                ForeignKeyParts parts = byId.get(id);
                if (parts == null) {
                    parts = new ForeignKeyParts(cursor.getString(cursor.getColumnIndex("table")),
                            cursor.getString(cursor.getColumnIndex("on_delete")), cursor.getString(cursor.getColumnIndex("on_update")));
                    byId.put(id, parts);
                }
                parts.columns.put(cursor.getInt(cursor.getColumnIndex("seq")), new String[] {
                        cursor.getString(cursor.getColumnIndex("from")), cursor.getString(cursor.getColumnIndex("to"))});
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        for (ForeignKeyParts parts : byId.values()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : parts.columns.values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            foreignKeys.add(new ForeignKey(parts.table, parts.onDelete, parts.onUpdate, from, to));
        }
        return foreignKeys;
    }

    private static final class ForeignKeyParts {
        final String table;
        final String onDelete;
        final String onUpdate;
        final TreeMap<Integer, String[]> columns = new TreeMap<>();

        ForeignKeyParts(String table, String onDelete, String onUpdate) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
        }
    }

    private static Set<Index> readIndices(SupportSQLiteDatabase database, String tableName) {
        Set<Index> indices = new HashSet<>();
        List<String[]> listed = new ArrayList<>();
        try (Cursor cursor = database.query("PRAGMA index_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                // Only indices made by CREATE INDEX; those of keys and UNIQUE constraints are left out.
                if (!"c".equals(cursor.getString(cursor.getColumnIndex("origin")))) continue;
                listed.add(new String[] {cursor.getString(cursor.getColumnIndex("name")),
                        String.valueOf(cursor.getInt(cursor.getColumnIndex("unique")))});
            }
        }
        for (String[] index : listed) {
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            try (Cursor cursor = database.query("PRAGMA index_xinfo(`" + index[0] + "`)")) {
                while (cursor.moveToNext()) {
                    int seqno = cursor.getInt(cursor.getColumnIndex("seqno"));
                    int cid = cursor.getInt(cursor.getColumnIndex("cid"));
                    if (cid < 0) continue;
                    columns.put(seqno, cursor.getString(cursor.getColumnIndex("name")));
                    orders.put(seqno, cursor.getInt(cursor.getColumnIndex("desc")) > 0 ? "DESC" : "ASC");
                }
            }
            indices.add(new Index(index[0], "1".equals(index[1]), new ArrayList<>(columns.values()), new ArrayList<>(orders.values())));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInfo)) return false;
        TableInfo other = (TableInfo) o;
        if (!name.equals(other.name) || !columns.equals(other.columns) || !foreignKeys.equals(other.foreignKeys)) return false;
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    public static final class Column {
        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        private final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = findAffinity(type);
        }

        /** SQLite's rules for a declared type's affinity. */
        private static int findAffinity(String type) {
            if (type == null) return 5;
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) return 3;
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return 2;
            if (upper.contains("BLOB")) return 5;
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return 4;
            return 1;
        }

        public boolean isPrimaryKey() {
            return primaryKeyPosition > 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Column)) return false;
            Column other = (Column) o;
            // Always compares key positions in this stub; on Android releases before API 20 Room
            // compares only whether each column is part of the primary key.
            if (primaryKeyPosition != other.primaryKeyPosition) return false;
            if (!name.equals(other.name) || notNull != other.notNull) return false;
            // A default value is compared only when the entity side declares one.
            if (createdFrom == CREATED_FROM_ENTITY && other.createdFrom == CREATED_FROM_DATABASE
                    && defaultValue != null && !Objects.equals(defaultValue, other.defaultValue)) return false;
            if (createdFrom == CREATED_FROM_DATABASE && other.createdFrom == CREATED_FROM_ENTITY
                    && other.defaultValue != null && !Objects.equals(other.defaultValue, defaultValue)) return false;
            // This stub never compares defaults when both columns come from the same source, and
            // it matches them exactly, while Room also checks that case and tolerates surrounding
            // parentheses.
            return affinity == other.affinity;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ForeignKey)) return false;
            ForeignKey other = (ForeignKey) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete) && onUpdate.equals(other.onUpdate)
                    && columnNames.equals(other.columnNames) && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    public static final class Index {
        public static final String DEFAULT_PREFIX = "index_";
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            // Stores the orders as given in this stub; Room uses one ASC per column when the list
            // is null or empty, which keeps equals working.
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Index)) return false;
            Index other = (Index) o;
            if (unique != other.unique || !columns.equals(other.columns) || !orders.equals(other.orders)) return false;
            // Room's own index names carry a prefix; those are matched by prefix only.
            return name.startsWith(DEFAULT_PREFIX) ? other.name.startsWith(DEFAULT_PREFIX) : name.equals(other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX : name, unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}
