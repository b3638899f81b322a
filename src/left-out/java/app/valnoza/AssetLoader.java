/*
 * Holds what one named asset load needs: an executor, a LoadListener, the target file and a byte
 * table picked by API level. openAssetStream opens the asset through its file descriptor and tells
 * the listener when the asset is stored compressed. dispatchResult hands a result code and payload
 * to a DispatchTask that runs on the executor.
 */
package app.valnoza;

import android.content.res.AssetManager;
import android.os.Build;

import app.tasks.DispatchTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public byte[] buffer;
    public final String assetName;
    public final File file;
    public final Executor executor;
    public final byte[] key;
    public final LoadListener listener;
    public AssetPart[] parts;
    public boolean loaded = false;

    public AssetLoader(AssetManager assetManager, Executor executor, LoadListener listener, String assetName, File file) {
        this.executor = executor;
        this.listener = listener;
        this.assetName = assetName;
        this.file = file;
        // Byte table for the running API level; none above 34
        int apiLevel = Build.VERSION.SDK_INT;
        byte[] versionKey = null;
        // API 30 gets one table and 31 to 34 share another; any other level, including those below
        // 30, leaves key null.
        if (apiLevel <= 34) {
            switch (apiLevel) {
                case 30:
                    versionKey = KeyTables.api30Key;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    versionKey = KeyTables.api31Key;
                    break;
                default:
                    break;
            }
        }
        this.key = versionKey;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String assetName) throws IOException {
        FileInputStream inputStream = null;
        try {
            // openFd only works for assets stored uncompressed; a compressed asset makes it throw
            // FileNotFoundException.
            inputStream = assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.listener.onFailure();
            }
        }
        // Null on any FileNotFoundException; only the compressed case notifies the listener, while
        // a missing asset just returns null.
        return inputStream;
    }

    public final void dispatchResult(int result, Serializable assetData) {
        DispatchTask task = new DispatchTask(result, 3, this, assetData);
        // The task runs on the executor rather than the calling thread.
        this.executor.execute(task);
    }
}
