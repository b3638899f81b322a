package app.contract;

/**
 * Something that can be flushed and closed; HttpUtils gives both as no-ops.
 */
public interface Codec {
    void close();

    void flush();
}
