package unnamed;

public final class ContactUtils extends ContactUtilsBase {

    /**
     * Blocks instantiation; the class only carries what ContactUtilsBase provides.
     */
    private ContactUtils(){}
}
