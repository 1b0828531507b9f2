package app.checkout2;

/**
 * An event the view model sends to the screen and the page: NavigateToUrl, SyncAuth or PaymentResult.
 */
public abstract class CheckoutEvent {
}
