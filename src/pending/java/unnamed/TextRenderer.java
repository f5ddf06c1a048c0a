/*
 * Renders the two lists to a string by letting a RenderWriter write into a new StringBuilderWriter
 * set up with the indentation flag.
 */
package unnamed;

import java.util.List;

public class TextRenderer {
   private final boolean indented;
   private final RenderWriter writer;

   public TextRenderer(List<InvocationContext> l, List<TargetInfo> ll, boolean indented) {
      this(indented, new RenderWriter(l, ll));
   }

   TextRenderer(boolean indented, RenderWriter writer) {
      this.indented = indented;
      this.writer = writer;
   }

   /**
    * A fresh builder per call keeps repeated calls independent of one another.
    */
   public String render() {
      StringBuilderWriter renderer = new StringBuilderWriter(this.indented);
      this.writer.write(renderer);
      return renderer.build();
   }
}
