package tr.com.sysabex.data.ui.cards;

public class CollageCardVo extends FileCardVo {

    public CollageCardVo() {
        super("COLLAGE");
    }
}
