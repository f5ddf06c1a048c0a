package unnamed;

/**
 * Refers to a phone number through a tel: URI.
 */
public final class TelLink extends TextDescriptor {
    private final String number;
    private final String telURI;
    private final String title;

    /**
     * Creates a new TelLink
     *
     * @param number number
     * @param telURI tel: URI to use
     * @param title  title of the entry
     */
    public TelLink(String number, String telURI, String title) {
        // Every TelLink has the descriptor type TEL.
        super(DescriptorType.TEL);
        this.number = number;
        this.telURI = telURI;
        this.title = title;
    }

    @Override
    public String describe() {
        // The number comes first, then the title; 20 is only the starting capacity, and the
        // builder grows as needed.
        StringBuilder result = new StringBuilder(20);
        appendLine(number, result);
        appendLine(title, result);
        return result.toString();
    }

    public String getNumber() {
        return number;
    }

    public String getTelURI() {
        return telURI;
    }

    public String getTitle() {
        return title;
    }
}
