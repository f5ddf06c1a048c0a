package unnamed;

/**
 * Single-method contract that receives an EncodedEvent together with an ErrorCallback.
 */
interface EventHandler
{
    public void handle(EncodedEvent encodedEvent, ErrorCallback errorCallback);
}
