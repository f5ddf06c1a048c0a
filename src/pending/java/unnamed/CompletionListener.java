/*
 * Serializer for YQ that ignores the value and only calls writer.b().
 */
package unnamed;

class CompletionListener implements Serializer<YQ> {
  @Override
  public void accept(YQ value, J55 writer) {
    writer.b();
  }
}
