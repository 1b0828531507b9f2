/*
 * Checkout event that carries a URL to open. The URL must be non-null. Two events are equal when
 * their URLs are equal, and the hash is the URL's hash alone.
 */
package app.checkout2;

import checks.NullChecks;

public final class NavigateToUrl extends CheckoutEvent {

    public final String url;

    public NavigateToUrl(String url) {
        NullChecks.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToUrl)) {
            return false;
        }
        return NullChecks.areEqual(this.url, ((NavigateToUrl) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToUrl(url=" + this.url + ")";
    }
}
