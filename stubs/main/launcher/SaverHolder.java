// Stand-in for activity-compose's rememberSaveable init lambda of rememberLauncherForActivityResult: a fresh UUID key.
package launcher;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class SaverHolder {
    public static final Function0 StringSaver = () -> UUID.randomUUID().toString();

    private SaverHolder() {
    }
}
