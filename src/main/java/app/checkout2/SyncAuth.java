/*
 * Checkout event carrying an auth token and a phone, both required to be non-null. Equality
 * compares both strings. The hash is 31 times the token's hash plus the phone's hash.
 */
package app.checkout2;

import checks.NullChecks;

public final class SyncAuth extends CheckoutEvent {

    public final String token;

    public final String phone;

    public SyncAuth(String token, String phone) {
        NullChecks.checkNotNullParameter(token, "token");
        NullChecks.checkNotNullParameter(phone, "phone");
        this.token = token;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncAuth)) {
            return false;
        }
        SyncAuth syncAuth = (SyncAuth) obj;
        return NullChecks.areEqual(this.token, syncAuth.token) && NullChecks.areEqual(this.phone, syncAuth.phone);
    }

    @Override
    public final int hashCode() {
        return this.phone.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the token and phone in full.
        return "SyncAuth(token=" + this.token + ", phone=" + this.phone + ")";
    }
}
