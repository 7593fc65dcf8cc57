/*
 * Builds the texts for the handover mileage-check sheet from navigation args. The handover type
 * picks one localized string for each of five labels, and the mileage is kept as text. All values
 * are resolved once in the constructor, so the getters only return stored fields.
 */
package handover;

import android.content.res.Resources;
import app.base4.ViewModelState;
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.handover.checkmileage.HandoverMileageCheckBottomSheetFragmentArgs;
import kotlin.NoWhenBranchMatchedException;

public final class MileageCheckState implements ViewModelState {
    private final Resources resources;

    /**
     * A null type fails on the first switch with NullPointerException, as Java does when switching
     * on a null enum. Any constant other than the four handled ones reaches a default branch and
     * throws NoWhenBranchMatchedException, so construction fails rather than leaving a label
     * unset.
     */
    public MileageCheckState(HandoverMileageCheckBottomSheetFragmentArgs args, Resources resources) {
        this.resources = resources;

        type = args.getHandoverType();

        // Converted with String.valueOf, so the text carries no locale grouping separators and no
        // unit suffix.
        mileage = String.valueOf( args.getMileage() );

        // Each switch maps the four handover types onto role- and direction-specific resources;
        // for example, HANDOUT_AS_OWNER picks the handout owner title here. The same pattern
        // repeats for each label below.
        switch( type ) {
            case HANDIN_AS_DRIVER:  title = resources.getString( ResourceIds.string.handover_mileagecheck_handin_driver_title ); break;
            case HANDOUT_AS_DRIVER: title = resources.getString( ResourceIds.string.handover_mileagecheck_handout_driver_title ); break;
            case HANDIN_AS_OWNER:   title = resources.getString( ResourceIds.string.handover_mileagecheck_handin_owner_title ); break;
            case HANDOUT_AS_OWNER:  title = resources.getString( ResourceIds.string.handover_mileagecheck_handout_owner_title ); break;

            // Because the default branch throws, the compiler can see each final field as assigned
            // on every path that leaves the switch normally.
            default: throw new NoWhenBranchMatchedException();
        }

        switch( type ) {
            case HANDIN_AS_DRIVER:  description = resources.getString( ResourceIds.string.handover_mileagecheck_handin_driver_description ); break;
            case HANDOUT_AS_DRIVER: description = resources.getString( ResourceIds.string.handover_mileagecheck_handout_driver_description ); break;
            case HANDIN_AS_OWNER:   description = resources.getString( ResourceIds.string.handover_mileagecheck_handin_owner_description ); break;
            case HANDOUT_AS_OWNER:  description = resources.getString( ResourceIds.string.handover_mileagecheck_handout_owner_description ); break;

            default: throw new NoWhenBranchMatchedException();
        }

        switch( type ) {
            case HANDIN_AS_DRIVER:  enteredMileageLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handin_driver_entered_mileage ); break;
            case HANDOUT_AS_DRIVER: enteredMileageLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handout_driver_entered_mileage ); break;
            case HANDIN_AS_OWNER:   enteredMileageLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handin_owner_entered_mileage ); break;
            case HANDOUT_AS_OWNER:  enteredMileageLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handout_owner_entered_mileage ); break;

            default: throw new NoWhenBranchMatchedException();
        }

        // Continue and edit button captions also vary by type, so the prompt's actions read
        // differently for drivers and owners and for hand-in versus hand-out.
        switch( type ) {
            case HANDIN_AS_DRIVER:  continueLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handin_driver_button_continue ); break;
            case HANDOUT_AS_DRIVER: continueLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handout_driver_button_continue ); break;
            case HANDIN_AS_OWNER:   continueLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handin_owner_button_continue ); break;
            case HANDOUT_AS_OWNER:  continueLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handout_owner_button_continue ); break;

            default: throw new NoWhenBranchMatchedException();
        }

        switch( type ) {
            case HANDIN_AS_DRIVER:  editLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handin_driver_button_edit ); break;
            case HANDOUT_AS_DRIVER: editLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handout_driver_button_edit ); break;
            case HANDIN_AS_OWNER:   editLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handin_owner_button_edit ); break;
            case HANDOUT_AS_OWNER:  editLabel = resources.getString( ResourceIds.string.handover_mileagecheck_handout_owner_button_edit ); break;

            default: throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Handover type from the args; HandoverRoleViewModel also reads it to derive the analytics
     * user role and the API handover type.
     */
    private final HandoverTransactionType type;

    /**
     * Localized texts are resolved once at construction, so they do not follow later locale or
     * configuration changes while this state object lives.
     */
    private final String title;
    private final String description;
    private final String mileage;
    private final String enteredMileageLabel;
    private final String continueLabel;
    private final String editLabel;

    public String getContinueLabel() {
        return continueLabel;
    }

    public String getEditLabel() {
        return editLabel;
    }

    public String getDescription() {
        return description;
    }

    public String getMileage() {
        return mileage;
    }

    public String getEnteredMileageLabel() {
        return enteredMileageLabel;
    }

    public HandoverTransactionType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
