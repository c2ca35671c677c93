/*
 * Passes the caller's key bytes to BaseKey and overrides defaultBytes with a KeyBytes.fromString
 * result.
 */
package app.keys;

final class EmptyKeyA extends BaseKey {
    EmptyKeyA(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected final byte[] defaultBytes() {
        return KeyBytes.fromString("");
    }
}
