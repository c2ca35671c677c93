/*
 * Forwards key bytes to BaseKey and fixes defaultBytes, marked final, to a KeyBytes.fromString
 * result.
 */
package app.keys;

final class EmptyKeyB extends BaseKey {
    EmptyKeyB(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected final byte[] defaultBytes() {
        return KeyBytes.fromString("");
    }
}
