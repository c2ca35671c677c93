/*
 * Encodes an object graph to a stream by handing it to an ObjectWriter built from type-keyed
 * encoder maps, while a Builder collects encoders and gives each DataEncoder its own copies of the
 * maps. A type with no registered encoder reaches the fallback, which by default throws an
 * EncodingException naming the type's canonical class name. encodeToBytes wraps encode around an
 * in-memory buffer.
 */
package app.encoding;

import encoding.EncodingException;
import encoding.ObjectEncoder;

import config.Configurator;
import config.EncoderBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class DataEncoder {
    final private Map encoders;
    final private Map valueEncoders;
    final private ObjectEncoder fallbackEncoder;

    DataEncoder(Map encoders, Map valueEncoders,
                          ObjectEncoder fallbackEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void encode(Object obj, OutputStream outputStream)
            throws IOException {
        // A fresh ObjectWriter per call means no writing state carries over between encode calls
        // on the same DataEncoder.
        ObjectWriter objectWriter = new ObjectWriter(outputStream, encoders,
                valueEncoders, fallbackEncoder);
        objectWriter.write(obj);
    }

    public byte[] encodeToBytes(Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            encode(obj, baos);
        } catch (IOException e) {
            // ByteArrayOutputStream should never throw an exception
        }
        return baos.toByteArray();
    }

    public static final class Builder implements EncoderBuilder {
        private static final ObjectEncoder defaultFallback = (obj, ctx) -> {
            throw new EncodingException(
                    "Couldn't find encoder for type " +
                            obj.getClass().getCanonicalName());
        };

        private final Map encoders = new HashMap<>();

        private final Map valueEncoders = new HashMap<>();

        private ObjectEncoder fallbackEncoder = defaultFallback;

        public DataEncoder build() {
            // Copying the maps keeps registrations made after build() from changing encoders that
            // were already built.
            return new DataEncoder(
                    new HashMap<>(encoders),
                    new HashMap<>(valueEncoders), fallbackEncoder);
        }

        public Builder configure(Configurator configurator) {
            configurator.configure(this);
            return this;
        }

        @Override
        public Builder registerEncoder(Class type, ObjectEncoder encoder) {
            encoders.put(type, encoder);
            // Removing the type from valueEncoders keeps each type in one map only, so the latest
            // registration for a type wins.
            valueEncoders.remove(type);
            return this;
        }
    }
}
