/*
 * Holds the bank-account form as LiveData: the loaded account and payment-variable choices, the
 * two text inputs, a submitting flag and a validation switch. requiredError combines the account
 * input with showValidation, and errorMessage maps that result to a localized required-value text
 * or null. The view model fills the choices through applyBankAccounts and the inputs through
 * applyVehicleDetail. When saving, it reads the inputs back through hasBankAccountInput and
 * buildUpdateRequest. No error is shown until showValidation is set true.
 */
package bankaccount;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.LiveDataCombiner;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.BankAccounts;
import cz.telsatia.smilecarweb.data.model.VehicleAttributes;
import cz.telsatia.smilecarweb.data.model.VehicleDetail;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleAttributesBankAccountRequest;
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationBankAccountRequest;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.vehicleregistration.bankaccount.BankAccountFragmentArgs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * View state for the bank account step.
 */
/**
 * Stan widoku dla kroku bankowego.
 */
public final class BankAccountState implements ViewModelState {

    private final BankAccountFragmentArgs args;
    private final String vehicleId;
    /**
     * Copied from args.isRegistration(); the view model uses it to choose the success effect and
     * the analytics event after a save.
     */
    private final boolean bankRequired;
    /**
     * Starts false and is handed to showLoadingWhile while the update request runs.
     */
    private final NonNullLiveData submitting;
    private final NonNullLiveData bankAccounts;
    private final NonNullLiveData paymentVariables;
    private final NonNullLiveData bankAccountInput;
    private final NonNullLiveData paymentReferenceInput;
    /**
     * Starts false, so an empty account field shows no error until the first save attempt turns it
     * on.
     */
    private final NonNullLiveData showValidation;

    /**
     * True only while the account input is blank and validation is switched on.
     */
    private final LiveData requiredError;
    private final LiveData errorMessage;

    public final String getVehicleId() {
        return vehicleId;
    }

    public final NonNullLiveData getShowValidation() {
        return showValidation;
    }

    public BankAccountState(BankAccountFragmentArgs args, Resources resources) {


        this.args = args;
        this.vehicleId = args.getVehicleHash();
        this.bankRequired = args.isRegistration();
        this.submitting = new NonNullLiveData(false);
        this.mediator = new MutableLiveData();
       this.bankAccounts = new NonNullLiveData(CollectionsKt.emptyList());
        this.paymentVariables = new NonNullLiveData(CollectionsKt.emptyList());
        this.bankAccountInput = new NonNullLiveData("");
        this.paymentReferenceInput = new NonNullLiveData("");
       this.showValidation = new NonNullLiveData(false);
        // Recomputed whenever either the account input or showValidation changes, and seeded with
        // false. For example, account "   " with validation on gives true, while account "123"
        // gives false.
        this.requiredError = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(
                        this.bankAccountInput,
                        this.showValidation,
                        (Function2<String, Boolean, Boolean>) (account, showError) -> isBankAccountMissing(account, showError)),
                false);
        // Null whenever requiredError is false, so the view can clear the error by showing the
        // null text.
        this.errorMessage = Transformations.map(requiredError,
                (Function1<Boolean, String>) hasError -> requiredErrorText(resources, hasError));
    }

    private static final boolean isBankAccountMissing(String account, boolean showError) {
        // Whitespace-only input counts as missing: "  " with showError true gives true, but the
        // same input with showError false gives false.
        return StringsKt.isBlank((CharSequence)account) && showError;
    }

    private static final String requiredErrorText(Resources resources, boolean hasError) {
        // The string is looked up on every emission, including when it is then discarded for a
        // false flag.
        String message = resources.getString(R.string.global_error_required_value);
        return hasError ? message : null;
    }

    public final boolean isBankRequired() {
        return this.bankRequired;
    }

    public final NonNullLiveData getSubmitting() {
        return this.submitting;
    }

    private final MutableLiveData mediator;


    public final NonNullLiveData<java.util.List<String>> getBankAccounts() {
        return this.bankAccounts;
    }

    public final NonNullLiveData<java.util.List<String>> getPaymentVariables() {
        return this.paymentVariables;
    }

    public final NonNullLiveData getBankAccountInput() {
        return this.bankAccountInput;
    }

    public final NonNullLiveData getPaymentReferenceInput() {
        return this.paymentReferenceInput;
    }

    public final LiveData getRequiredError() {
        return this.requiredError;
    }

    public final LiveData getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Same blank check as isBankAccountMissing but without the validation flag; the view model
     * uses it to decide whether to send the request.
     */
    public final boolean hasBankAccountInput() {
        CharSequence account = (CharSequence)this.bankAccountInput.getValue();
        return !StringsKt.isBlank(account);
    }

    /**
     * Applies loaded bank accounts and payment variables.
     */
    /**
     * Nakłada załadowane rachunki i zmienne płatnicze.
     */
    public final void applyBankAccounts(BankAccounts bankAccounts) {
        // Duplicates are removed before natural string ordering, so ["b","a","b"] becomes
        // ["a","b"]; payment variables get the same treatment.
        LiveDataCombiner.setMutableValue(this.bankAccounts, CollectionsKt.sorted(CollectionsKt.distinct(bankAccounts.getBankAccounts())));
        LiveDataCombiner.setMutableValue(this.paymentVariables, CollectionsKt.sorted(CollectionsKt.distinct(bankAccounts.getPaymentVariables())));
    }

    /**
     * Applies loaded vehicle details to the form.
     */
    /**
     * Nakłada dane pojazdu na formularz.
     */
    public final void applyVehicleDetail(VehicleDetail vehicle) {
        // A field is written only when both the attributes and that value are non-null; otherwise
        // the input keeps its current value, which starts as "".
        VehicleAttributes attributes = vehicle.getAttributes();
        if (attributes != null) {
            String bankAccount = attributes.getBankAccount();
            if (bankAccount != null) {
                LiveDataCombiner.setMutableValue(this.bankAccountInput, bankAccount);
            }
        }

        // Attributes are read again so the payment reference is applied independently of whether a
        // bank account was present.
        attributes = vehicle.getAttributes();
        if (attributes != null) {
            String paymentReference = attributes.getPaymentReference();
            if (paymentReference != null) {
                LiveDataCombiner.setMutableValue(this.paymentReferenceInput, paymentReference);
            }
        }
    }

    /**
     * Builds the update request from current form inputs.
     */
    /**
     * Tworzy request aktualizacji z aktualnych danych formularza.
     */
    public final UpdateVehicleRegistrationBankAccountRequest buildUpdateRequest() {
        // Sent as typed, without trimming; the view model calls this only after
        // hasBankAccountInput has passed.
        String bankAccount = (String)this.bankAccountInput.getValue();
        CharSequence paymentReference = (CharSequence)this.paymentReferenceInput.getValue();
        // A blank payment reference is sent as null, e.g. "  " becomes null, while "123" is kept
        // unchanged.
        String reference = StringsKt.isBlank(paymentReference) ? null : (String) paymentReference;

        return new UpdateVehicleRegistrationBankAccountRequest(new UpdateVehicleAttributesBankAccountRequest(bankAccount, reference));
    }

}
