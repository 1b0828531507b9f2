// Stand-in for the device that starts the app: runs InteractiveSession under Robolectric and ends the process.
package com.rendavik.ghana.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class AppLauncher {
    private AppLauncher() {
    }

    /** Optional argument: a deep-link URL to start the app with. */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty(InteractiveSession.LINK_PROPERTY, args[0]);
        }
        Result result = new JUnitCore().run(InteractiveSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon main thread behind, so the process must be ended here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
