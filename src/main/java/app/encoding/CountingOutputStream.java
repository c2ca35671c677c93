/*
 * Discards every byte written to it and keeps only a running count, so callers can measure an
 * encoding's length without buffering it.
 */
package app.encoding;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that counts the number of bytes written.
 */
final class CountingOutputStream extends OutputStream {
    private long bytesWritten = 0;

    long getCount() {
        return bytesWritten;
    }

    @Override
    public void write(int b) {
        ++bytesWritten;
    }

    @Override
    public void write(byte[] bytes) {
        bytesWritten += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // Rejects out-of-array ranges; the negative-sum check catches int overflow, such as offset
        // 1 with length Integer.MAX_VALUE.
        if (offset < 0 || offset > bytes.length || length < 0 || (offset + length) > bytes.length || (offset + length) < 0) {
            throw new IndexOutOfBoundsException();
        }
        bytesWritten += length;
    }

}
