/*
 * Looks up drawable resources named after a manufacturer or filter item id, returning the resource
 * id or null and logging a debug message when no drawable exists.
 */
package app.util;

import android.content.Context;

import cz.telsatia.smilecarweb.data.model.FilterSubItem;
import cz.telsatia.smilecarweb.data.model.Manufacturer;

import logging.Logger2.AppLogger;

public abstract class ManufacturerIconsKt {
    public static final Integer findFilterIcon(FilterSubItem filterItem, Context context) {
        Integer iconId = filterItem.getIconId();
        Integer icon = null;
        // An item without an icon id returns null without any lookup or log.
        if (iconId != null) {
            // The name is built as "ic_manufacturer_" plus the id, so id 12 is looked up as
            // ic_manufacturer_12 under a fixed package name.
            Integer resourceId = context.getResources().getIdentifier("ic_manufacturer_" + filterItem.getIconId(), "drawable", "cz.hoppygo.skodago.sk");
            // getIdentifier returns 0 when no drawable matches
            if (resourceId.intValue() <= 0) {
                resourceId = null;
            }
            if (resourceId == null) {
                AppLogger.INSTANCE.d("Manufacturer image not found for id: " + filterItem.getIconId());
            } else {
                icon = resourceId;
            }
        }
        return icon;
    }

    public static final Integer findManufacturerIcon(Manufacturer manufacturer, Context context) {
        // Unlike the filter variant, this always looks the id up, so a null id produces the name
        // "ic_manufacturer_null".
        Integer resourceId = context.getResources().getIdentifier("ic_manufacturer_" + manufacturer.getId(), "drawable", "cz.hoppygo.skodago.sk");
        Integer icon = null;
        // getIdentifier returns 0 when no drawable matches, which turns into a null result.
        if (resourceId.intValue() <= 0) {
            resourceId = null;
        }
        if (resourceId == null) {
            AppLogger.INSTANCE.d("Manufacturer image not found for id: " + manufacturer.getId());
        } else {
            icon = resourceId;
        }
        return icon;
    }
}
