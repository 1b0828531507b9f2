/*
 * Holds the checkout screens' shared content objects, each created once as a static field when the
 * class loads. Each field passes a fixed key, false and a content object to N.a_2. The first
 * eleven take a CheckoutSnippets entry, and the last eight take a ComposableSingletons that
 * carries a label string. A ComposableSingletons is itself the content: with two arguments it
 * passes its text to f2_2.b, and with three it runs its own skip check first, so one class serves
 * both plain and row-scoped callers.
 */
package app.checkout;

import C.f2_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The shared composable pieces of the checkout screens, built once. Most wrap a CheckoutSnippets
 * entry; the button and link labels draw their own text.
 */
public final class ComposableSingletons implements Function2, Function3 {
    public static final N.a_2 surfaceContent = new N.a_2(-1531024310, false, CheckoutSnippets.PREPARING_CHECKOUT);
    public static final N.a_2 headerIconContent = new N.a_2(-1983611426, false, CheckoutSnippets.LOCK_ICON);
    public static final N.a_2 closeIconContent = new N.a_2(1455742417, false, CheckoutSnippets.CLOSE_ICON);
    public static final N.a_2 confirmedIcon = new N.a_2(-394583104, false, CheckoutSnippets.CHECK_CIRCLE_ICON);
    public static final N.a_2 confirmedTitle = new N.a_2(-1062918491, false, CheckoutSnippets.CONFIRMED_TITLE);
    public static final N.a_2 dialogContent = new N.a_2(1817324102, false, CheckoutSnippets.SURFACE_CARD);
    public static final N.a_2 sheetDragHandle = new N.a_2(-1740361561, false, CheckoutSnippets.DRAG_HANDLE);
    public static final N.a_2 closeIcon = new N.a_2(642185924, false, CheckoutSnippets.CLOSE_ICON_MUTED);
    public static final N.a_2 phonePlaceholder = new N.a_2(-1128419231, false, CheckoutSnippets.PHONE_PLACEHOLDER);
    public static final N.a_2 phonePrefix = new N.a_2(-234021794, false, CheckoutSnippets.COUNTRY_PREFIX);
    public static final N.a_2 codeFieldLabel = new N.a_2(1004137253, false, CheckoutSnippets.OTP_LABEL);
    /**
     * Each label field holds its own ComposableSingletons instance, so the text of each field is
     * fixed when the class loads.
     */
    public static final N.a_2 buttonContent = label(-571920342, "Done");
    public static final N.a_2 dialButtonContent = label(2017409870, "Dial *170#");
    public static final N.a_2 checkStatusButtonContent = label(-1307255531, "Check Now");
    public static final N.a_2 sendCodeLabel = label(1265403329, "Send SMS Code");
    public static final N.a_2 resendCodeLabel = label(-186623950, "Resend");
    public static final N.a_2 verifyLabel = label(-952706871, "Verify & Continue");
    public static final N.a_2 walletSignInLabel = label(369120135, "Have a wallet account? Sign in instead");
    public static final N.a_2 quickCheckoutLabel = label(-1774385928, "Use 1-Step MoMo Checkout instead");

    /**
     * Final and set only by the constructor, so an instance always shows the same string.
     */
    public final String text;

    public ComposableSingletons(String text) {
        this.text = text;
    }

    private static N.a_2 label(int key, String text) {
        return new N.a_2(key, false, new ComposableSingletons(text));
    }

    // Plain content, as in dialogs and fields.
    @Override public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // The low two bits of the flags decide skipping. With 2 (2 & 3 == 2) and composer.A()
        // true, only composer.N() runs. With 0, 1 or 3 the text call always runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.N();
        } else {
            // text is the only value given here; every other argument is null, zero or false, and
            // the composer is passed through.
            f2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    // Button content: the row scope comes first.
    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        F.p_2 composer = (F.p_2) obj2;
        // Here the flags are the third argument and the mask is 17: 16 or 18 give 16 and may skip,
        // while 17 gives 17 and never does.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.A()) {
            composer.N();
            return Unit.INSTANCE;
        }
        // Delegates with flags 0, and 0 & 3 is 0, so this path never skips a second time and
        // always passes the text on.
        return invoke(composer, 0);
    }
}
