package unnamed;

@jd2
public interface TreeNode {

    @Hf3
    lv5<?> getParent();

    void setParent(@Hf3 lv5<?> parent);

    int getIndex();

    void setIndex(int index);

}
