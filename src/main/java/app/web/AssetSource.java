package app.web;

import android.content.Context;

/**
 * The bundled web assets that an asset route serves, read through this context's AssetManager.
 */
public final class AssetSource {
    public final Context context;

    public AssetSource(Context context) {
        this.context = context;
    }
}
