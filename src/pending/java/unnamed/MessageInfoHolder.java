/*
 * Contract with two calls: invalidate the holder, and return its ImageMetadata.
 */
package unnamed;

interface MessageInfoHolder {

    void invalidate();
  
    ImageMetadata getMessageInfo();
}
