/*
 * Wraps a content lambda in a restart group. The flags and the content instance decide whether to
 * skip; otherwise the content is invoked with its share of the flags.
 */
package views;

import app.web.ProxyCallbackAction;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ScopeUpdateScope;

/**
 * The app's wrapper around its screen content.
 */
public abstract class Content {

    public static final void render(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1287394102);
        int dirty = changed;
        // If neither bit of 6 is set, the instance is compared: a changed one gives 4, an
        // unchanged one 2. With changed 6 this test is bypassed and dirty stays 6.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(content) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((Function2) content).invoke(composer, Integer.valueOf(dirty & 14));
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProxyCallbackAction(changed, 1, content);
        }
    }
}
