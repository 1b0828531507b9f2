package app.web;

import app.checkout2.CheckoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The phone sheet's onVerified: reports the typed phone (with the age flag and its trigger) as a lead.
 */
public final class PhoneLeadAction implements Function3 {
    public final CheckoutViewModel viewModel;

    public PhoneLeadAction(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object phone, Object ageConfirmed, Object trigger) {
        this.viewModel.reportPhoneLead((String) phone, (Boolean) ageConfirmed, (String) trigger);
        return Unit.INSTANCE;
    }
}
