// Stand-in for androidx.security.crypto's MasterKey. The stand-in EncryptedSharedPreferences
// does not encrypt (see there), so the key only records how it was asked for.
package androidx.security.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

public final class MasterKey {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public enum KeyScheme {
        AES256_GCM
    }

    final String alias;

    private MasterKey(String alias) {
        this.alias = alias;
    }

    public static final class Builder {
        private final Context context;
        private KeyGenParameterSpec spec;
        private KeyScheme scheme;
        private boolean strongBox;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKeyGenParameterSpec(KeyGenParameterSpec spec) {
            this.spec = spec;
            return this;
        }

        public Builder setKeyScheme(KeyScheme scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder setRequestStrongBoxBacked(boolean requestStrongBoxBacked) {
            this.strongBox = requestStrongBoxBacked;
            return this;
        }

        public MasterKey build() {
            // In this stub no keystore key is made and nothing is checked, while the library's
            // build throws when neither a spec nor a key scheme was set.
            return new MasterKey(spec != null ? spec.getKeystoreAlias() : DEFAULT_MASTER_KEY_ALIAS);
        }
    }
}
