/*
 * Tests vehicle owner roles against SUPERIOR alone, or against SUPERIOR and INFERIOR together.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.VehicleOwnerRole;

import java.util.EnumSet;

public abstract class VehicleOwnerRoles {
    public static final boolean isSuperior(VehicleOwnerRole role) {
        return role == VehicleOwnerRole.SUPERIOR;
    }

    /**
     * A null role returns false, as EnumSet.contains does for null.
     */
    public static final boolean isSuperiorOrInferior(VehicleOwnerRole role) {
        return EnumSet.of(
                        VehicleOwnerRole.SUPERIOR,
                        VehicleOwnerRole.INFERIOR
                ).contains(role);
    }
}
