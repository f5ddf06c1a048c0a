/*
 * File card whose type is ANIMATION; all other behavior is inherited from FileCardVo.
 */
package tr.com.sysabex.data.ui.cards;

public class AnimationCardVo extends FileCardVo {

    public AnimationCardVo() {
        super("ANIMATION");
    }
}
