/*
 * Holds the mutable state of the add-payment-card flow: the chosen country, the Braintree client
 * and its client token, a saving flag and an observable loading flag. The user from
 * AddPaymentCardFragmentArgs is captured at construction and loading starts false. Country, client
 * and token start unset and are filled in later through the public fields or the setters.
 */
package app.payment2;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;

import com.braintreepayments.api.BraintreeClient;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.ui.paymentcardadd.AddPaymentCardFragmentArgs;

public final class PaymentCardAddState implements ViewModelState {
	/**
	 * This field is public and also has a setter, so it can be written either way; getCountry
	 * returns null until it is set.
	 */
	public Country country;

	public BraintreeClient paymentClient;

	public String clientToken;

	private final NonNullLiveData<Boolean> loading;

	private boolean saving;

	private UserOauth oauth;

	public PaymentCardAddState(AddPaymentCardFragmentArgs args) {
		this.oauth = args.getUser();
		this.loading = new NonNullLiveData<>(false);
	}

	public Country getCountry() {
		Country country = this.country;
		if (country != null) {
			return country;
		}
		return null;
	}

	public BraintreeClient getPaymentClient() {
		BraintreeClient paymentClient = this.paymentClient;
		if (paymentClient != null) {
			return paymentClient;
		}
		return null;
	}

	public String getClientToken() {
		String clientToken = this.clientToken;
		if (clientToken != null) {
			return clientToken;
		}
		return null;
	}

	public boolean getSaving() {
		return saving;
	}

	public NonNullLiveData<Boolean> getLoading() {
		return loading;
	}

	public void setCountry(Country country) {
		this.country = country;
	}

	public void setPaymentClient(BraintreeClient paymentClient) {
		this.paymentClient = paymentClient;
	}

	public void setClientToken(String clientToken) {
		this.clientToken = clientToken;
	}

	public void setSaving(boolean saving) {
		this.saving = saving;
	}
}
