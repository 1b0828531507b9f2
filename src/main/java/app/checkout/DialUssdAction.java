package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DialUssdAction implements Function0 {
    public final int kind;
    public final Object target;

    public DialUssdAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 behave the same; target must then be a Function0.
        switch (this.kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Any other kind treats target as a Context.
            default:
                // Opens the phone dialer prefilled with the USSD code.
                Context context = (Context) target;
                try {
                    // Uri.encode turns '#' into %23 so it is kept in the number rather than read
                    // as a fragment.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode("*170#")));
                    context.startActivity(intent);
                } catch (Throwable th) {
                    // Any Throwable, such as having no dialer app, is handed to ResultKt.createFailure instead
                    // of propagating.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }

}
