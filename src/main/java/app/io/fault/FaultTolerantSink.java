/*
 * Wraps an okio Sink so that I/O errors go to a callback instead of being thrown. The first
 * IOException from write, flush or close sets the sticky failed flag and is passed to
 * errorHandler. After that, writes drain their bytes without sending them, and flushes do nothing;
 * close is still always attempted.
 */
package app.io.fault;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Sink;
import okio.ForwardingSink;

import java.io.IOException;

public final class FaultTolerantSink extends ForwardingSink {
    public final Function1 errorHandler;
    public boolean failed;

    public FaultTolerantSink(Sink sink, Function1 errorHandler) {
        super(sink);
        this.errorHandler = errorHandler;
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (this.failed) return;
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public void write(Buffer buffer, long byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "source");
        // After a failure, discard incoming data instead of writing it
        if (this.failed) {
            // Reading byteCount bytes into a throwaway Buffer still removes them from the source,
            // as the Sink write contract expects.
            buffer.read(new Buffer(), byteCount);
            return;
        }
        try {
            super.write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }
}
