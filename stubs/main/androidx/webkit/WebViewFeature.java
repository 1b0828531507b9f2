// Stand-in for R8-merged kotlin.ResultKt.createFailure and androidx.webkit.WebViewFeature.isFeatureSupported.
package support;

import features.Features;

import kotlin.ResultKt;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static boolean isFeatureSupported(String feature) {
        return Features.documentStartScript.name.equals(feature) && Features.documentStartScript.isSupported();
    }
}
