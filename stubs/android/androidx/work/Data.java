// Stand-in for androidx.work.Data (WorkManager): the key-value input and output of a piece of work.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    private final Map<String, Object> values;

    Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Data && values.equals(((Data) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        /**
         * Data of any size builds here, whereas WorkManager's build throws IllegalStateException
         * once the serialized data exceeds 10240 bytes.
         */
        public Data build() {
            return new Data(values);
        }
    }
}
