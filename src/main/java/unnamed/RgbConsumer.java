/*
 * Callback that receives one colour as red, green and blue float channels.
 */
package unnamed;

public interface RgbConsumer {
    void accept(float red, float green, float blue);
}
