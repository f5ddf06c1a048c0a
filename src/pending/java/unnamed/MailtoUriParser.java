package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Parses mailto: URIs that represent an email address to send to, with optional subject and body.
 */
public final class MailtoUriParser extends ResultParser {
    private static final Pattern COMMA = Pattern.compile(",");

    @Override
    public MailtoData parse(ScanResult result) {
        String rawText = getMassagedText(result);

        // Only the all-lowercase and all-uppercase prefixes count. Mixed case such as "Mailto:"
        // falls through to the plain address check.
        if (rawText.startsWith("mailto:") || rawText.startsWith("MAILTO:")) {
            // If it starts with mailto:, assume it is definitely trying to be an email address

            String hostEmail = rawText.substring(7);
            // The query is cut off before decoding, so an encoded '?' inside the address is not
            // taken as the start of the query.
            int queryStart = hostEmail.indexOf('?');
            if (queryStart >= 0) {
                hostEmail = hostEmail.substring(0, queryStart);
            }
            try {
                hostEmail = urlDecode(hostEmail);
            } catch (IllegalArgumentException ignored) {
                // An address that fails to decode rejects the whole URI.
                return null;
            }

            String[] tos = null;
            if (!hostEmail.isEmpty()) {
                // Each comma-separated entry becomes one recipient. For example, "a@x,b@y" gives
                // two recipients.
                tos = COMMA.split(hostEmail);
            }

            String[] ccs = null;
            String[] bccs = null;
            String subject = null;
            String body = null;

            Map<String, String> nameValues = ResultParser.parseParameters(rawText);
            // When there are no parameters, cc, bcc, subject and body all stay null.
            if (nameValues != null) {
                // The "to" parameter is used only when the part before '?' is empty.
                if (tos == null) {
                    String to = nameValues.get("to");
                    if (to != null) {
                        tos = COMMA.split(to);
                    }
                }
                String s = nameValues.get("cc");
                if (s != null) {
                    ccs = COMMA.split(s);
                }
                s = nameValues.get("bcc");
                if (s != null) {
                    bccs = COMMA.split(s);
                }
                subject = nameValues.get("subject");
                body = nameValues.get("body");
            }

            return new MailtoData(tos, ccs, bccs, subject, body);

        } else if (EmailAddressValidator.isBasicallyValidEmailAddress(rawText)) {

            // Wouldn't otherwise count as an email address but seems to indicate so, so let it go
            return new MailtoData(rawText);

        }

        // Doesn't start with mailto: and isn't an e-mail address
        return null;
    }

}
