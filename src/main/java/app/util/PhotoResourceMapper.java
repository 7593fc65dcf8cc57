/*
 * Turns a photo document type into integer resource ids: a placeholder drawable for a photo slot,
 * a camera-overlay drawable for a handover shot, and a hint string. The two methods that take
 * BaseDocumentType run the same ordered chain of identity checks over constants of both
 * DocumentType and HandoverDocumentType. A type added to one chain and not the other works for one
 * lookup and throws from the other. No state is kept, and an unlisted type ends in
 * IllegalArgumentException rather than a default resource.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.BaseDocumentType;
import cz.telsatia.smilecarweb.data.model.DocumentType;
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

/**
 * Maps photo document types to their placeholder drawables and hint strings.
 */
public abstract class PhotoResourceMapper {

    /**
     * Compares the argument with == against each listed constant in turn and returns on the first
     * match. Both types define names like FRONT_PHOTO and PHOTO, and the identity test keeps them
     * apart: DocumentType.FRONT_PHOTO yields the vehicle front placeholder, while
     * HandoverDocumentType.FRONT_PHOTO yields the handover front placeholder.
     */
    public static final int getVehiclePhotoPlaceholderIcon(BaseDocumentType type) {
        // Declared final without an initializer, so the compiler checks that every branch assigns
        // it exactly once; a new branch that forgets the assignment fails to compile instead of
        // returning an unset value.
        final int drawableResId;
        if (type == DocumentType.MAIN_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_vehicle_photo_placeholder_main;
        } else if (type == DocumentType.FRONT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_vehicle_photo_placeholder_front;
        } else if (type == DocumentType.BACK_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_vehicle_photo_placeholder_rear;
        } else if (type == DocumentType.SIDE_PHOTO) {
            // SIDE_PHOTO, EXTERIOR_PHOTO and DocumentType.PHOTO share this one generic car
            // drawable, while the left and right side slots get their own images.
            drawableResId = DrawableResources.drawable.ic_car_with_opacity;
        } else if (type == DocumentType.SIDE_PHOTO_LEFT) {
            drawableResId = DrawableResources.drawable.ic_vehicle_photo_placeholder_left;
        } else if (type == DocumentType.SIDE_PHOTO_RIGHT) {
            drawableResId = DrawableResources.drawable.ic_vehicle_photo_placeholder_right;
        } else if (type == DocumentType.INTERIOR_1_PHOTO) {
            // Both DocumentType interior slots map to the same interior drawable, so the icon
            // alone does not tell them apart.
            drawableResId = DrawableResources.drawable.ic_vehicle_photo_placeholder_interior;
        } else if (type == DocumentType.INTERIOR_2_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_vehicle_photo_placeholder_interior;
        } else if (type == DocumentType.EXTERIOR_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_car_with_opacity;
        } else if (type == DocumentType.PHOTO) {
            drawableResId = DrawableResources.drawable.ic_car_with_opacity;
        } else if (type == HandoverDocumentType.FRONT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_front;
        } else if (type == HandoverDocumentType.FRONT_LEFT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_front_left;
        } else if (type == HandoverDocumentType.FRONT_RIGHT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_front_right;
        } else if (type == HandoverDocumentType.BACK_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_back;
        } else if (type == HandoverDocumentType.BACK_LEFT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_back_left;
        } else if (type == HandoverDocumentType.BACK_RIGHT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_back_right;
        } else if (type == HandoverDocumentType.LEFT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_left;
        } else if (type == HandoverDocumentType.RIGHT_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_right;
        } else if (type == HandoverDocumentType.INTERIOR_1_PHOTO) {
            // Handover INTERIOR_1_PHOTO maps to the trunk placeholder, INTERIOR_2 to the front
            // interior and INTERIOR_3 to the rear interior; getHandoverPlaceholderIcon keeps the
            // same pairing with its camera drawables.
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_trunk;
        } else if (type == HandoverDocumentType.INTERIOR_2_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_interior_front;
        } else if (type == HandoverDocumentType.INTERIOR_3_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_interior_back;
        } else if (type == HandoverDocumentType.RAID_PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_dashboard;
        } else if (type == HandoverDocumentType.PHOTO) {
            drawableResId = DrawableResources.drawable.ic_handover_photo_placeholder_front;
        } else {
            throw new IllegalArgumentException("Unknown photo type: " + type);
        }
        return drawableResId;
    }

    /**
     * Picks the camera-overlay drawable for a handover shot, a separate set from the placeholders
     * above; here PHOTO gets its own image instead of reusing the front one. Because this is a
     * switch on the enum, a null argument throws NullPointerException before any case is tested,
     * not IllegalArgumentException.
     */
    public static final int getHandoverPlaceholderIcon(HandoverDocumentType type) {
        final int drawableResId;
        switch (type) {
            case FRONT_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_front;
                break;
            case FRONT_LEFT_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_front_left;
                break;
            case FRONT_RIGHT_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_front_right;
                break;
            case BACK_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_back;
                break;
            case BACK_LEFT_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_back_left;
                break;
            case BACK_RIGHT_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_back_right;
                break;
            case LEFT_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_left;
                break;
            case RIGHT_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_right;
                break;
            case INTERIOR_1_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_trunk;
                break;
            case INTERIOR_2_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_interior_front;
                break;
            case INTERIOR_3_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_interior_back;
                break;
            case RAID_PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_dashboard;
                break;
            case PHOTO:
                drawableResId = DrawableResources.drawable.ic_handover_camera_placeholder_photo;
                break;
            // Catches HandoverDocumentType constants with no case above, so a constant added to
            // the enum without a case here throws for it at runtime.
            default:
                throw new IllegalArgumentException("Unknown photo type: " + type);
        }
        return drawableResId;
    }

    /**
     * Uses the same order of identity checks as getVehiclePhotoPlaceholderIcon and accepts exactly
     * the same types, so for any accepted type the hint and the placeholder describe the same
     * slot. Several types collapse onto one hint: DocumentType.EXTERIOR_PHOTO, DocumentType.PHOTO
     * and HandoverDocumentType.PHOTO all return handover_photo_hint_main.
     */
    public static final int getPhotoHintString(BaseDocumentType type) {
        final int stringResId;
        if (type == DocumentType.MAIN_PHOTO) {
            stringResId = ResourceIds.string.car_registration_photos_main;
        } else if (type == DocumentType.FRONT_PHOTO) {
            stringResId = ResourceIds.string.car_registration_photos_front;
        } else if (type == DocumentType.BACK_PHOTO) {
            stringResId = ResourceIds.string.car_registration_photos_back;
        } else if (type == DocumentType.SIDE_PHOTO) {
            // DocumentType.SIDE_PHOTO takes its hint from the handover string set, while the left
            // and right side slots use the registration strings.
            stringResId = ResourceIds.string.handover_photo_hint_side;
        } else if (type == DocumentType.SIDE_PHOTO_LEFT) {
            stringResId = ResourceIds.string.car_registration_photos_left_side;
        } else if (type == DocumentType.SIDE_PHOTO_RIGHT) {
            stringResId = ResourceIds.string.car_registration_photos_right_side;
        } else if (type == DocumentType.INTERIOR_1_PHOTO) {
            stringResId = ResourceIds.string.car_registration_photos_interier;
        } else if (type == DocumentType.INTERIOR_2_PHOTO) {
            stringResId = ResourceIds.string.car_registration_photos_interier;
        } else if (type == DocumentType.EXTERIOR_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_main;
        } else if (type == DocumentType.PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_main;
        } else if (type == HandoverDocumentType.FRONT_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_front;
        } else if (type == HandoverDocumentType.FRONT_LEFT_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_front_left;
        } else if (type == HandoverDocumentType.FRONT_RIGHT_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_front_right;
        } else if (type == HandoverDocumentType.BACK_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_back;
        } else if (type == HandoverDocumentType.BACK_LEFT_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_back_left;
        } else if (type == HandoverDocumentType.BACK_RIGHT_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_back_right;
        } else if (type == HandoverDocumentType.LEFT_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_left;
        } else if (type == HandoverDocumentType.RIGHT_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_right;
        } else if (type == HandoverDocumentType.INTERIOR_1_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_interior;
        } else if (type == HandoverDocumentType.INTERIOR_2_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_interior;
        } else if (type == HandoverDocumentType.INTERIOR_3_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_interior;
        } else if (type == HandoverDocumentType.RAID_PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_dashboard;
        } else if (type == HandoverDocumentType.PHOTO) {
            stringResId = ResourceIds.string.handover_photo_hint_main;
        } else {
            throw new IllegalArgumentException("Unknown photo type: " + type);
        }
        return stringResId;
    }

}
