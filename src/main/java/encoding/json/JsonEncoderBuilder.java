/*
 * Collects per-type encoders in two maps, one for object encoders and one for value encoders,
 * along with a fallback encoder and a null-handling flag, and turns them into a TextEncoder. Each
 * encode call on a built encoder creates a fresh JsonEncoder over the given Writer from the
 * builder's current state, encodes the top-level value and then flushes. String, Boolean and Date
 * get value encoders by default. A type with no registered encoder reaches the fallback, which by
 * default throws.
 */
package encoding.json;

import encoding.Configurator;
import encoding.EncoderBuilder;
import encoding.EncodingException;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.TextEncoder;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A builder for JSON {@link TextEncoder}s.
 *
 */
public final class JsonEncoderBuilder implements EncoderBuilder {
    /**
     * Default fallback: throws EncodingException naming the class of the object that has no
     * encoder, and writes nothing.
     */
    private static final ObjectEncoder unknownTypeEncoder =
        (o, ctx) -> encodeUnknown(o, (ObjectEncoderContext) ctx);
    private static final ValueEncoder stringEncoder =
        (o, ctx) -> encodeString((String) o, (ValueEncoderContext) ctx);
    private static final ValueEncoder booleanEncoder =
        (o, ctx) -> encodeBoolean((Boolean) o, (ValueEncoderContext) ctx);
    private static final IsoDateEncoder dateEncoder =
        new IsoDateEncoder();

    /**
     * A type is kept in at most one of these two maps, because each register method puts the type
     * into its own map and removes it from the other; the last registration for a type decides
     * whether it is handled as an object or as a value.
     */
    private final Map objectEncoders = new HashMap();
    private final Map valueEncoders = new HashMap();
    private ObjectEncoder fallbackEncoder = unknownTypeEncoder;
    private boolean ignoreNullValues = false;

    public JsonEncoderBuilder() {
        // The defaults go through registerValueEncoder, so a later registerObjectEncoder for
        // String, Boolean or Date replaces them rather than sitting beside them.
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    public static void encodeBoolean(Boolean o, ValueEncoderContext ctx) throws IOException {
        ctx.add(o);
    }

    /**
     * The object must be non-null, because its class name is read to build the message.
     */
    public static void encodeUnknown(Object o, ObjectEncoderContext ctx) {
        throw new EncodingException("Couldn't find encoder for type "
            + o.getClass().getCanonicalName());
    }

    public static void encodeString(String o, ValueEncoderContext ctx) throws IOException {
        ctx.add(o);
    }

    /**
     * Creates a {@link TextEncoder} that writes objects as JSON to {@link Writer}s,
     * using the encoders registered on this builder.
     *
     * @return a new {@code TextEncoder}.
     */
    public TextEncoder build() {
        // The anonymous encoder reads objectEncoders, valueEncoders, fallbackEncoder and
        // ignoreNullValues from this builder each time encode runs, so changes made to the builder
        // after build also affect encoders that were already built.
        return new TextEncoder() {

            @Override
            public void encode(final Object object, final Writer writer) throws IOException {
                final JsonEncoder textEncoder = new JsonEncoder(writer,
                        objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
                textEncoder.encodeValue(object, false);
                textEncoder.flush();
            }
        };
    }

    /**
     * Applies the given configurator to this builder.
     */
    public JsonEncoderBuilder configure(final Configurator configurator) {
        configurator.configure(this);
        // Returning this builder lets configure be chained with the setter and register calls.
        return this;
    }

    /**
     * Configures this builder to ignore null values fields.
     */
    public JsonEncoderBuilder setIgnoreNullValues(final boolean ignoreNullValues) {
        this.ignoreNullValues = ignoreNullValues;
        return this;
    }

    /**
     * @see EncoderBuilder#registerObjectEncoder(Class, ObjectEncoder)
     */
    @Override
    public JsonEncoderBuilder registerObjectEncoder(final Class type,
            final ObjectEncoder objectEncoder) {
        objectEncoders.put(type, objectEncoder);
        valueEncoders.remove(type);
        return this;
    }

    /**
     * @see #registerObjectEncoder(Class, ObjectEncoder)
     */
    public JsonEncoderBuilder registerValueEncoder(final Class type,
            final ValueEncoder valueEncoder) {
        valueEncoders.put(type, valueEncoder);
        objectEncoders.remove(type);
        return this;
    }

    /**
     * Writes a Date as an ISO 8601 string to millisecond precision: year-month-day, a literal T,
     * hours:minutes:seconds.millis, then a literal Z.
     */
    private static final class IsoDateEncoder implements ValueEncoder {
        private static final DateFormat isoDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        static {
            // Formatting in UTC makes the fixed Z suffix in the pattern agree with the printed
            // fields; without this line the JVM's default time zone would be used.
            isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(final Object o, final Object ctx) throws IOException {
            // Bridges the untyped ValueEncoder method to the typed overload; a non-Date value, or
            // a context that is not a ValueEncoderContext, fails with ClassCastException.
            encode((Date) o, (ValueEncoderContext) ctx);
        }

        public void encode(final Date date, final ValueEncoderContext ctx) throws IOException {
            ctx.add(isoDateFormat.format(date));
        }
    }
}
