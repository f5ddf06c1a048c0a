/*
 * Builds a group that starts with fade, scale and shadow effects, added in that order.
 */
package unnamed;

public final class FilterChain extends PropagatingGroup {

    public FilterChain() {
        super();
        addFilter(new FadeEffect(0.0F));
        addFilter(new ScaleEffect(1.3f));
        addFilter(new ShadowEffect(0.078431375F));
    }

}
