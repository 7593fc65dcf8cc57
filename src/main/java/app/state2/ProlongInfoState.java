/*
 * Holds read-only data for the trip prolong info screen, derived once in the constructor from the
 * trip in the fragment arguments. This covers the vehicle name and image ident, the start and end
 * as Joda DateTime and formatted text, an ending-soon flag and a reschedule description. The
 * source from SourceProvider decides whether the brand is reschedulable, which changes how the
 * call hint in the description is styled. buildProlongData pairs the same trip with a
 * ProlongCreateRequest running from the original start to a chosen end.
 */
package app.state2;

import app.base4.ViewModelState;

import app.brand.BrandChecks;

import app.source.SourceProvider;

import app.util.DateFormatKt;
import app.util.DateUtil;
import app.util.JodaTimeConvertersKt;
import app.util.StringUtilsKt;
import app.util.TripDetailUtils;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import cz.telsatia.smilecarweb.data.model.Image;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest;
import cz.telsatia.smilecarweb.data.ui.ProlongDataUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.prolong.info.ProlongDriverInfoFragmentArgs;

import java.time.format.FormatStyle;
import java.util.Date;

import org.joda.time.DateTime;

public final class ProlongInfoState implements ViewModelState {
    private final boolean canProlong;
    private final Spannable description;
    private final DateTime fromDate;
    private final String fromText;
    private final String imageIdent;
    private final ProlongDriverInfoFragmentArgs infoData;
    private final boolean isReschedulable;
    private final Resources resources;
    private final SourceProvider settings;
    private final DateTime toDate;
    private final String toText;
    private final TripDetail trip;
    private final String vehicleName;

    /**
     * The trip and its vehicle must be non-null, because they are dereferenced without checks.
     * Every field is computed here and never recomputed, so later changes to the arguments or
     * settings are not seen.
     */
    public ProlongInfoState(ProlongDriverInfoFragmentArgs infoData, Resources resources, SourceProvider settings) {
        this.infoData = infoData;
        this.resources = resources;
        this.settings = settings;
        TripDetail tripDetail = infoData.getData().getTrip();
        this.trip = tripDetail;
        this.vehicleName = infoData.getData().getTrip().getVehicle().getName();
        this.fromDate = DateUtil.dateToDateTime(infoData.getData().getTrip().getFrom());
        this.toDate = DateUtil.dateToDateTime(infoData.getData().getTrip().getTo());
        Image image = infoData.getData().getTrip().getVehicle().getImage();
        // A vehicle with no image leaves the ident null, so callers of getImageIdent must handle
        // null.
        this.imageIdent = image != null ? image.getCdnIdent() : null;
        // isAvailable returns this value, so availability means TripDetailUtils.isEndingSoon was
        // true when the state was built.
        this.canProlong = TripDetailUtils.isEndingSoon(infoData.getData().getTrip());
        // Both texts use a full date style with a short time style and are formatted once, here.
        this.fromText = DateFormatKt.formatDateTime$default(JodaTimeConvertersKt.toLocalDateTime(this.fromDate), FormatStyle.FULL, FormatStyle.SHORT, null, 4, null);
        this.toText = DateFormatKt.formatDateTime$default(JodaTimeConvertersKt.toLocalDateTime(this.toDate), FormatStyle.FULL, FormatStyle.SHORT, null, 4, null);
        // Read once at construction; the same flag later selects plain or bold, underlined styling
        // for the call hint.
        this.isReschedulable = BrandChecks.isReschedulable(settings.getSource());
        // The call hint is shown as plain text when reschedulable, otherwise as bold underlined HTML.
        this.description = new SpannableStringBuilder().append(resources.getString(R.string.trip_prolong_driver_info_reschedule_description)).append(" ").append(this.isReschedulable ? resources.getString(R.string.trip_prolong_driver_info_reschedule_call) : StringUtilsKt.fromHtml(StringUtilsKt.bold(StringUtilsKt.underline(resources.getString(R.string.trip_prolong_driver_info_reschedule_call)))));
    }

    public final boolean isAvailable() {
        return this.canProlong;
    }

    public final TripDetail getTrip() {
        return this.trip;
    }

    public final String getVehicleName() {
        return this.vehicleName;
    }

    public final String getImageIdent() {
        return this.imageIdent;
    }

    public final String getFromText() {
        return this.fromText;
    }

    public final String getToText() {
        return this.toText;
    }

    public final boolean isReschedulable() {
        return this.isReschedulable;
    }

    public final Spannable getDescription() {
        return this.description;
    }

    /**
     * The start always comes from the stored trip, and only the end comes from the argument, which
     * must be non-null because toDate() is called on it. The third request value is an empty
     * string. Example: a trip starting 10:00 with a picked end of 18:00 gives a request from 10:00
     * to 18:00 for the same trip.
     */
    public final ProlongDataUI buildProlongData(DateTime toDate) {
        TripDetail tripDetail = this.trip;
        DateTime dateTime = this.fromDate;
        Date date = toDate.toDate();
        return new ProlongDataUI(tripDetail, new ProlongCreateRequest(dateTime.toDate(), date, StringUtilsKt.emptyString()));
    }
}
