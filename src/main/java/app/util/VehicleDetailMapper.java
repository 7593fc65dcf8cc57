/*
 * Builds the list of labeled, formatted detail rows shown for a vehicle from its attributes. Each
 * present attribute becomes one VehicleDetailInfo holding a localized label, a value and an icon.
 * Rows are added in a fixed order: color, first registration, mileage, engine size, power, total
 * weight, fuel tank capacity, consumption, then battery capacity, charging time and range. Labels
 * and value formats come from the given Context's string resources, and color names come from the
 * supplied search attributes.
 */
package app.util;

import android.content.Context;

import cz.telsatia.smilecarweb.data.model.SearchAttribute;
import cz.telsatia.smilecarweb.data.model.VehicleAttributes;
import cz.telsatia.smilecarweb.data.ui.VehicleDetailInfo;
import cz.telsatia.smilecarweb.design.assets.icons.IconResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public abstract class VehicleDetailMapper {
    /**
     * Combustion-only attributes are skipped for electric vehicles, which get the electric ones instead.
     */
    public static final List buildDetailInfos(
            VehicleAttributes attributes,
            Context context,
            List searchAttributes,
            boolean isElectric
    ) {
        // Rows keep the order in which they are added; an attributes object with nothing set
        // yields an empty list, never null.
        List arrayList = new ArrayList();

        if (attributes.getColor() != null) {
            // The color is shown only when SearchAttributes.findColor resolves it in
            // searchAttributes; an unmatched color adds no row rather than a raw value.
            SearchAttribute color = SearchAttributes.findColor(attributes.getColor(), searchAttributes);
            if (color != null) {

                arrayList.add(new VehicleDetailInfo(
                            context.getString( ResourceIds.string.hint_color),
                            color.getName(),
                    IconResources.drawable.ic_color_20_light_grey));
            }
        }
        if (attributes.getFirstRegistration() != null) {
            // First registration goes through DateFormatter.formatDate with its other arguments
            // fixed, so the row shows whatever that formatter produces for the date.
            arrayList.add(new VehicleDetailInfo(
                            context.getString(ResourceIds.string.hint_year_of_production),
                    DateFormatter.formatDate(attributes.getFirstRegistration(), null, 1, null),
                    IconResources.drawable.ic_calendar_20_light_grey));
        }
        if (attributes.getMileage() != null) {
            // Numbers pass through String.valueOf(float) before formatting, so a mileage of 12345
            // shows as 12345.0. Values of ten million or more switch to exponent form, for example
            // 12345678 becomes 1.2345678E7.
            float f = attributes.getMileage().floatValue();
            arrayList.add(new VehicleDetailInfo(
                            context.getString(ResourceIds.string.hint_raid_distance_km),
                    context.getString(ResourceIds.string.format_km, String.valueOf(f)),
                    IconResources.drawable.ic_miledge_20_light_grey));
        }
        Number engineSize = attributes.getEngineSize();
        if (engineSize != null) {
            // Clearing the local variable instead of returning lets the null check below skip the
            // row; the same pattern repeats for fuel tank capacity and consumption.
            if (isElectric) {
                engineSize = null;
            }

            if (engineSize != null) {
                float f2 = engineSize.floatValue();
                arrayList.add(new VehicleDetailInfo(
                                context.getString(ResourceIds.string.hint_engine_volume),
                        context.getString(ResourceIds.string.format_ccm, String.valueOf(f2)),
                        IconResources.drawable.ic_zap_20_light_grey));
            }
        }
        if (attributes.getPower() != null) {
            float f3 = attributes.getPower().floatValue();
            // Power is shown for electric vehicles too and uses the same icon as engine size.
            arrayList.add(new VehicleDetailInfo(
                            context.getString(ResourceIds.string.hint_engine_power),
                    context.getString(ResourceIds.string.format_kw, String.valueOf(f3)),
                    IconResources.drawable.ic_zap_20_light_grey));
        }
        if (attributes.getTotalWeight() != null) {
            float f4 = attributes.getTotalWeight().floatValue();
            arrayList.add(new VehicleDetailInfo(
                            context.getString(ResourceIds.string.hint_vehicle_weight),
                    context.getString(ResourceIds.string.format_kf, String.valueOf(f4)),
                    IconResources.drawable.ic_weight_20_light_grey));
        }
        Number fuelTankCapacity = attributes.getFuelTankCapacity();
        if (fuelTankCapacity != null) {
            if (isElectric) {
                fuelTankCapacity = null;
            }

            if (fuelTankCapacity != null) {
                float f5 = fuelTankCapacity.floatValue();
                arrayList.add(new VehicleDetailInfo(
                                context.getString(ResourceIds.string.hint_fuel_tank_capacity),
                        context.getString(ResourceIds.string.format_liters, String.valueOf(f5)),
                        IconResources.drawable.ic_fuel_capacity_20_light_grey));
            }
        }
        Number consumption = attributes.getConsumption();
        if (consumption != null) {
            if (isElectric) {
                consumption = null;
            }
            if (consumption != null) {
                float f6 = consumption.floatValue();
                // Consumption uses the cebia_consumption label and the liters-per-100-km format,
                // and shares the fuel capacity icon with tank capacity and battery.
                arrayList.add(new VehicleDetailInfo(
                                context.getString(ResourceIds.string.cebia_consumption),
                        context.getString(ResourceIds.string.format_liters_per_100_km, String.valueOf(f6)),
                        IconResources.drawable.ic_fuel_capacity_20_light_grey));
            }
        }
        // Electric rows appear only when isElectric is set, and each is still skipped if its
        // attribute is null; range reuses the km format from mileage.
        if (isElectric) {
            if (attributes.getElectricBatteryCapacity() != null) {
                float f7 = attributes.getElectricBatteryCapacity().floatValue();
                arrayList.add(new VehicleDetailInfo(
                                context.getString(ResourceIds.string.search_detail_attributes_electric_battery),
                        context.getString(ResourceIds.string.format_kwh, String.valueOf(f7)),
                        IconResources.drawable.ic_fuel_capacity_20_light_grey));
            }
            if (attributes.getElectricChargingTime() != null) {
                float f8 = attributes.getElectricChargingTime().floatValue();
                arrayList.add(new VehicleDetailInfo(
                                context.getString(ResourceIds.string.search_detail_attributes_electric_charging_time),
                        context.getString(ResourceIds.string.format_min, String.valueOf(f8)),
                        IconResources.drawable.ic_clock_20_light_grey));
            }
            if (attributes.getElectricRange() != null) {
                float f9 = attributes.getElectricRange().floatValue();
                arrayList.add(new VehicleDetailInfo(
                                context.getString(ResourceIds.string.search_detail_attributes_electric_range),
                        context.getString(ResourceIds.string.format_km, String.valueOf(f9)),
                        IconResources.drawable.ic_flag_solid_20_light_grey));
            }
        }
        // Callers receive a raw List whose elements are all VehicleDetailInfo.
        return arrayList;
    }
}
