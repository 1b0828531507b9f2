// Stand-in for androidx.activity.result.contract.ActivityResultContracts.GetContent: pick a file of a MIME type, result its Uri.
package events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ScopedState {
    public ScopedState(int kind) {
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
