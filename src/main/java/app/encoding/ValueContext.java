/*
 * Accepts exactly one string or boolean per field and forwards it to the shared ObjectWriter with
 * the current field descriptor and inline flag. reset must be called to set the field before each
 * value is encoded.
 */
package app.encoding;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ValueEncoderContext;

import java.io.IOException;

class ValueContext implements ValueEncoderContext {
    private final ObjectWriter encoder;
    private FieldDescriptor descriptor;
    private boolean hasValue = false;
    private boolean inline = false;

    ValueContext(ObjectWriter encoder) {
        this.encoder = encoder;
    }

    private void checkNotEncoded() {
        // A second encode call before reset throws an EncodingException, so one field never
        // receives two values.
        if (hasValue) {
            throw new EncodingException(
                    "Cannot encode a second value in the "
                    + "ValueEncoderContext");
        }
        hasValue = true;
    }

    @Override
    public ValueEncoderContext encodeString(String value) throws IOException {
        checkNotEncoded();
        encoder.writeString(descriptor, value, inline);
        return this;
    }

    @Override
    public ValueEncoderContext encodeBoolean(boolean value) throws IOException {
        checkNotEncoded();
        encoder.writeBoolean(descriptor, value, inline);
        return this;
    }

    void reset(FieldDescriptor descriptor, boolean inline) {
        // Clearing hasValue re-arms the one-value check for the next field.
        hasValue = false;
        this.descriptor = descriptor;
        this.inline = inline;
    }
}
