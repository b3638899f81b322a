package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback that captures nothing; the PIN screen registers it and does not use the
 * result, so it does nothing.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
