package encoding;

import java.io.IOException;

/**
 * Receives the fields of an object being encoded.
 * 
 */
public interface ObjectEncoderContext {
    /**
     * Adds an object to the context under the given field.
     * 
     * @param fieldDescriptor of the added object
     * @param obj the object to add
     * @return a {@link ObjectEncoderContext} instance
     */
    ObjectEncoderContext addObject(
            final FieldDescriptor fieldDescriptor, final Object obj) throws IOException;

    /**
     * Adds a long to the context under the given name.
     * 
     * @param fieldDescriptor of the added value
     * @param value the value to add
     * @return a {@link ObjectEncoderContext} instance
     */
    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    /**
     * Adds an int to the context under the given name.
     * 
     * @param fieldDescriptor of the added value
     * @param value the value to add
     * @return a {@link ObjectEncoderContext} instance
     */
    ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;
}
