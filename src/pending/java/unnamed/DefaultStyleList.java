/*
 * A PropagatingGroup preloaded, in order, with fade, scale and shadow effects at fixed values.
 */
package unnamed;

public final class DefaultStyleList extends PropagatingGroup {

    public DefaultStyleList() {
        super();

        addEffect(new FadeEffect(0.0f));
        addEffect(new ScaleEffect(1.7f));
        addEffect(new ShadowEffect(0.27450982f));
    }
}
