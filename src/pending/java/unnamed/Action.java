package unnamed;

@Deprecated
public interface Action {
    void perform();
}
