/*
 * Converts a ConfigVisible model into its DAO form by copying the same seven fields by position,
 * so any change to either constructor's parameter order must be mirrored here.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.ConfigVisible;
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDao;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigVisibleMapperKt {
   @NotNull
    public static final ConfigVisibleDao toConfigVisibleDao(@NotNull ConfigVisible configVisible) {
      return new ConfigVisibleDao(configVisible.getId(), configVisible.getCountryCode(), configVisible.getValue(), configVisible.getTransCode(), configVisible.getUnit(), configVisible.isPublic(), configVisible.getValueType());
   }
}
