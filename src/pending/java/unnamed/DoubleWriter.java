/*
 * Serializes a Double as its Double.toString text, so 1.5 is written as "1.5" through the writer's
 * value call.
 */
package unnamed;

class DoubleWriter implements Serializer<Double>{

    @Override
    public void write(Double object, JsonObjectWriter writer) {
        writer.value(Double.toString(object));
    }
}
