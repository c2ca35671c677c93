package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A definition of field for use with an {@link ObjectEncoderContext}.
 *
 */
public final class FieldDescriptor {

    private final String name;
    private final Map properties;

    private FieldDescriptor(final String name, final Map properties) {
        this.name = name;
        this.properties = properties;
    }
    
    /**
     * Creates a new {@link Builder} capable of building {@link FieldDescriptor}s.
     */
    public static Builder builder(final String name) {
        return new Builder(name);
    }

    /**
     * Creates a {@code FieldDescriptor} with no special properties attached.
     */
    public static FieldDescriptor of(final String name) {
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    /**
     * Returns the name of this field.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the value of the given field's property.
     * @param valueType the {@link Class} of the field's property value
     * @return a property of type {@code valueType}
     */
    public Annotation getProperty(final Class valueType) {
        // Looked up by annotation type. Returns null when no property of that type was added.
        return (Annotation) properties.get(valueType);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        final FieldDescriptor other = (FieldDescriptor) o;
        // Equal only when the name and all properties match; hashCode combines the same two
        // fields.
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + properties.hashCode();
    }
    
    @Override
    public String toString() {
        // Lists only the property values, since each key is just its value's annotation type.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }

    /**
     * This class is not thread safe.
     */
    public static final class Builder {

        private Map properties = null;
        private final String name;

        Builder(final String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // The map is copied, so properties added after build() do not change descriptors
            // already built. With no properties the shared empty map is used, which makes the
            // result equal to of(name).
            return new FieldDescriptor(name, properties == null ? Collections.EMPTY_MAP
                : Collections.unmodifiableMap(new HashMap(properties)));
        }

        public Builder addProperty(final Annotation property) {
            if (properties == null) {
                properties = new HashMap();
            }
            // Properties are keyed by annotation type, so adding a second annotation of the same
            // type replaces the first.
            properties.put(property.annotationType(), property);
            return this;
        }
    }
}
