/*
 * Checkout event reporting a payment outcome: a success flag, the assigned numbers, a count, a
 * campaign id, an optional auth token, a phone and an optional error. CheckoutViewModel emits it
 * with success true once a payment is confirmed. Equality and hashing cover all seven fields.
 */
package app.checkout2;

import java.util.List;

import kotlin.collections.EmptyList;
import hashing.HashHelper;
import checks.NullChecks;

public final class PaymentResult extends CheckoutEvent {
    public final boolean success;

    /**
     * Never null after construction; an empty list when mask bit 2 is set.
     */
    public final List numbers;
    public final int count;
    public final int campaignId;

    public final String authToken;

    public final String phone;

    public final String error;

    // Set bits in mask replace numbers, authToken, phone and error with their defaults.
    public PaymentResult(boolean success, List numbers, int count, int campaignId, String authToken, String phone, String error, int mask) {
        // Bits 2, 16, 32 and 64 reset numbers to an empty list, authToken to null, phone to "" and
        // error to null. Bits 1, 4 and 8 have no effect, so success, count and campaignId always
        // come from the arguments. For example, onPaymentConfirmed passes 64, which keeps its
        // numbers, token and phone and drops any error.
        if ((mask & 2) != 0) {
            numbers = EmptyList.INSTANCE;
        }
        if ((mask & 16) != 0) {
            authToken = null;
        }
        if ((mask & 32) != 0) {
            phone = "";
        }
        // Checks come after the defaults, so a null numbers or phone argument is replaced before
        // it is checked when bit 2 or 32 is set.
        NullChecks.checkNotNullParameter(numbers, "numbers");
        NullChecks.checkNotNullParameter(phone, "phone");
        error = (mask & 64) != 0 ? null : error;
        this.success = success;
        this.numbers = numbers;
        this.count = count;
        this.campaignId = campaignId;
        this.authToken = authToken;
        this.phone = phone;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentResult)) {
            return false;
        }
        PaymentResult paymentResult = (PaymentResult) obj;
        return this.success == paymentResult.success && this.numbers.equals(paymentResult.numbers) && this.count == paymentResult.count && this.campaignId == paymentResult.campaignId && NullChecks.areEqual(this.authToken, paymentResult.authToken) && this.phone.equals(paymentResult.phone) && NullChecks.areEqual(this.error, paymentResult.error);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier chain in equals order. numbers and phone are non-null and
        // hashed directly, while a null authToken or error adds 0.
        int countHash = (this.count + ((this.numbers.hashCode() + (Boolean.hashCode(this.success) * 31)) * 31)) * 31;
        int campaignHash = (this.campaignId + countHash) * 31;
        String token = this.authToken;
        int phoneHash = HashHelper.mixString((campaignHash + (token == null ? 0 : token.hashCode())) * 31, 31, this.phone);
        String errorText = this.error;
        return phoneHash + (errorText != null ? errorText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean success = this.success;
        List list = this.numbers;
        int count = this.count;
        int campaignId = this.campaignId;
        String token = this.authToken;
        String errorText = this.error;
        StringBuilder sb = new StringBuilder("PaymentResult(success=");
        sb.append(success);
        sb.append(", numbers=");
        sb.append(list);
        sb.append(", count=");
        sb.append(count);
        sb.append(", campaignId=");
        sb.append(campaignId);
        sb.append(", authToken=");
        sb.append(token);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", error=");
        sb.append(errorText);
        sb.append(")");
        return sb.toString();
    }
}
