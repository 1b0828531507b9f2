/*
 * Builds MainActivity's content from a single class in two layers. The kind 1 instance wraps a new
 * kind 0 instance and passes it to Content.render. Any other kind calls UiHelpers.render with the
 * activity's lazily created view model.
 */
package app.ui.content;

import app.checkout2.CheckoutViewModel;
import app.ui.compose.ComposableContent;

import com.rendavik.ghana.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import ui.UiHelpers;

import views.Content;

/**
 * MainActivity's content lambdas: kind 1 is the setContent body (the app wrapper around the
 * screen), kind 0 the screen itself for the activity's view model.
 */
public final class ContentFactory implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public ContentFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Integer) o1).intValue();
        if (this.kind == 1) {
            // Flags of 2 in the low two bits, while the composer is skipping, skip the whole body;
            // the kind 0 path has no such check.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Passing 6 makes Content.render's (changed & 6) == 0 test fail, so dirty stays 6.
                // Since 6 & 3 is 2, the wrapper may then skip.
                Content.render(new ComposableContent(1924186461, new ContentFactory(this.activity, 0), true), composer, 6);
            }
        } else {
            UiHelpers.render((CheckoutViewModel) this.activity.viewModelLazy.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
