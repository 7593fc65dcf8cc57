/*
 * Copies each field of a config DTO into the ConfigVisible model, passing the fields in the
 * constructor's positional order.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.ConfigVisible;
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDto;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigVisibleDtoMapperKt {
   @NotNull
    public static final ConfigVisible toConfigVisible(@NotNull ConfigVisibleDto dto) {
      return new ConfigVisible(dto.getId(), dto.getCountryCode(), dto.getValue(), dto.getTransCode(), dto.getUnit(), dto.isPublic(), dto.getValueType());
   }
}
