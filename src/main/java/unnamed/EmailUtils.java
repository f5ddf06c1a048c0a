/*
 * Validates login credentials before sign-in. Password checks cover length, character classes and
 * runs of equal or consecutive characters. A login containing "@" is checked as an email, and any
 * other login as a phone number. The dial code from LocaleUtils drives prefix handling:
 * parseCountryPrefix splits it off, isLocalPhoneNumber checks the remaining digits, and
 * formatLogin drops a zero written after it. select wraps validate in an RxJava Single, so the
 * checks run in a fixed order at subscription and the first failure surfaces as an error.
 */
package unnamed;

import android.util.Patterns;
import kotlin.Pair;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import tr.com.sysabex.util.LocaleUtils;


import java.util.regex.Pattern;

import tr.com.sysabex.data.error.PreconditionErrorEntity;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nValidationUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValidationUtils.kt\ntr/com/sysabex/util/ValidationUtils\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,208:1\n1088#2,2:209\n1088#2,2:211\n1088#2,2:213\n1069#2,2:215\n*S KotlinDebug\n*F\n+ 1 ValidationUtils.kt\ntr/com/sysabex/util/ValidationUtils\n*L\n116#1:209,2\n121#1:211,2\n126#1:213,2\n187#1:215,2\n*E\n")
public final class EmailUtils {
    /**
     * Exact number of digits the local part must have once the dial code is removed.
     */
    private static final int PHONE_NUMBER_LENGTH = 10;
    /**
     * Singleton the static methods use to reach the private instance helpers isSameKind and
     * isLocalPhoneNumber.
     */
    @NotNull
    public static final EmailUtils INSTANCE = new EmailUtils();
    
    /**
     * Private, so INSTANCE stays the only instance.
     */
    private EmailUtils() {
        super();
    }
    
    @JvmStatic
    public static final boolean isTooShort(@NotNull
    java.lang.String password) {
        // Together with isTooLong this accepts lengths of 6 to 16 chars inclusive; length counts
        // UTF-16 units, so a character outside the BMP counts as two.
        return password.length() < 6;
    }
    
    @JvmStatic
    public static final boolean isTooLong(@NotNull
    java.lang.String password) {
        return password.length() > 16;
    }
    
    @JvmStatic
    public static final boolean containsDigit(@NotNull
    java.lang.String password) {
        // Character.isDigit also accepts non-ASCII Unicode digits; an empty password returns
        // false, as in the two case checks below.
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                return true;
            }
        }
        return false;
    }
    
    @JvmStatic
    public static final boolean containsUpperCase(@NotNull
    java.lang.String password) {
        for (int i = 0; i < password.length(); i++) {
            if (Character.isUpperCase(password.charAt(i))) {
                return true;
            }
        }
        return false;
    }
    
    @JvmStatic
    public static final boolean containsLowerCase(@NotNull
    java.lang.String password) {
        for (int i = 0; i < password.length(); i++) {
            if (Character.isLowerCase(password.charAt(i))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Rejects three equal characters in a row, and three ascending or descending
     * characters of the same kind in a row.
     */
    @JvmStatic
    @NotNull
    public static final java.lang.String checkCharacterPattern(@NotNull
    java.lang.String password) {
        char[] chars = password.toCharArray();
        // Each step compares a char with its successor, so a string of length 0 or 1 skips the
        // loop and returns PASSWORD_OK.
        int last = password.length() - 1;
        int index = 0;
        // Each counter is the length of the run ending at index, including its first char, hence
        // the start at 1.
        int sameRun = 1;
        int ascendingRun = 1;
        int descendingRun = 1;
        while (index < last) {
            char previous = chars[index];
            index++;
            char current = chars[index];
            // Every branch grows at most one counter and resets the other two, so only one kind of
            // run can pass 2 at a time.
            if (current == previous) {
                sameRun++;
                ascendingRun = 1;
                descendingRun = 1;
            } else if (INSTANCE.isSameKind(previous, current)) {
                if (current == previous + 1) {
                    ascendingRun++;
                    sameRun = 1;
                    descendingRun = 1;
                } else if (current == previous - 1) {
                    descendingRun++;
                    sameRun = 1;
                    ascendingRun = 1;
                } else {
                    sameRun = 1;
                    ascendingRun = 1;
                    descendingRun = 1;
                }
            } else {
                sameRun = 1;
                ascendingRun = 1;
                descendingRun = 1;
            }
            // Trace "xabc": x to a resets, a to b gives ascendingRun 2, b to c gives 3, so
            // SEQUENTIAL_CHARACTERS; for "b111" the kind change resets, then 1 to 1 twice brings
            // sameRun to 3, so SAME_CHARACTERS.
            if (ascendingRun > 2 || descendingRun > 2) {
                return "SEQUENTIAL_CHARACTERS";
            }
            if (sameRun > 2) {
                return "SAME_CHARACTERS";
            }
        }
        // Reached only when no run of three was found; "abab" climbs to 2 in turn on the ascending
        // and descending counters and never higher.
        return "PASSWORD_OK";
    }
    
    /**
     * Uppercase, lowercase or digit must hold for both chars; letters without case and mixed pairs
     * give false.
     */
    private final boolean isSameKind(char ch1, char ch2) {
        if (Character.isUpperCase(ch1) && Character.isUpperCase(ch2)) {
            return true;
        }
        if (Character.isLowerCase(ch1) && Character.isLowerCase(ch2)) {
            return true;
        }
        return Character.isDigit(ch1) && Character.isDigit(ch2);
    }
    
    /**
     * Returns null when neither prefix form is found, which callers treat differently from false.
     * Otherwise it returns true only when the remainder is exactly ten digits, so a nine-digit
     * remainder gives false.
     */
    private final java.lang.Boolean isLocalPhoneNumber(java.lang.String number) {
        Pair<String, String> parsed = parseCountryPrefix(number, LocaleUtils.INSTANCE.getTurkishDialCode());
        if (parsed == null) {
            return null;
        }
        String localNumber = parsed.getSecond();
        // Stays false when the length differs, so the digit loop runs only for remainders of
        // exactly ten chars.
        boolean allDigits = false;
        if (localNumber.length() == PHONE_NUMBER_LENGTH) {
            allDigits = true;
            for (int i = 0; i < localNumber.length(); i++) {
                if (!Character.isDigit(localNumber.charAt(i))) {
                    allDigits = false;
                    break;
                }
            }
        }
        return allDigits;
    }
    
    /** Strips a leading "+(code)" or "+code" and returns the code with the rest of the number. */
    private final Pair<java.lang.String, java.lang.String> parseCountryPrefix(java.lang.String number, java.lang.String select) {
        // The bracketed form is tried first; containsMatchIn looks anywhere in the string, and
        // replace removes every match, not only a leading one.
        Regex bracketed = new Regex("\\+\\(" + select + "\\)");
        Regex plain = new Regex("\\+" + select);
        if (bracketed.containsMatchIn(number)) {
            return new Pair<>(select, bracketed.replace(number, ""));
        }
        if (plain.containsMatchIn(number)) {
            return new Pair<>(select, plain.replace(number, ""));
        }
        // Neither form occurs in the number.
        return null;
    }
    
    @JvmStatic
    @NotNull
    public static final java.lang.String normalizeLogin(@NotNull
    java.lang.String login) {
        // The regex strips '(' and ')' and also commas before the result goes to formatLogin.
        return formatLogin(INSTANCE.removeParentheses(login));
    }
    
    /** Drops the trunk zero written after the country code. */
    @JvmStatic
    @NotNull
    public static final java.lang.String formatLogin(@NotNull
    java.lang.String login) {
        LocaleUtils country = LocaleUtils.INSTANCE;
        // The dial code with every '+' removed, used to build the bracketed "+(digits)" form.
        String digits = StringsKt.replace(country.getTurkishDialCode(), "+", "", false);
        String codeWithZero = country.getTurkishDialCode() + "0";
        String bracketedCode = String.format("+(%s)", digits);
        String bracketedWithZero = bracketedCode + "0";
        // The bracketed form is checked first; each branch turns prefix-plus-zero into the bare
        // prefix, and Kotlin's replace changes every occurrence in the login.
        if (StringsKt.startsWith(login, bracketedWithZero, false)) {
            return StringsKt.replace(login, bracketedWithZero, bracketedCode, false);
        }
        if (StringsKt.startsWith(login, codeWithZero, false)) {
            return StringsKt.replace(login, codeWithZero, country.getTurkishDialCode(), false);
        }
        // Logins with neither prefix, emails included, come back unchanged.
        return login;
    }
    
    private final java.lang.String removeParentheses(java.lang.String number) {
        return new Regex("[\\(,\\)]").replace(number, "");
    }
    
    @JvmStatic
    @NotNull
    public static final Single<java.lang.Boolean> select(@NotNull
    java.lang.String login, @NotNull
    java.lang.String password, boolean captchaRequired, @NotNull
    java.lang.String captcha) {
        // fromCallable defers validate until subscription; a thrown LoginException or
        // PreconditionFailedException reaches subscribers as onError, and success emits TRUE.
        Single<Boolean> single = Single.fromCallable(() -> validate(login, password, captchaRequired, captcha));
        return single;
    }
    
    /** Throws the matching error for the first failed login check. */
    private static final java.lang.Boolean validate(java.lang.String login, java.lang.String password, boolean captchaRequired, java.lang.String captcha) {
        // The first failed check wins, in this order: empty fields, login format, missing captcha,
        // dial-code phone rule; so an empty captcha is reported before an invalid Turkish number.
        if (login.length() == 0 || password.length() == 0) {
            throw new LoginException(412, "NEED_FILL_FIELD", null);
        }
        // Any "@" makes the login an email; without one it must pass both isGsmFormat and, later,
        // isValidPhoneNumber.
        if (StringsKt.contains(login, "@", false) && !isValidEmail(login)) {
            throw new LoginException(401, "INVALID_LOGIN_FORMAT", null);
        }
        if (!StringsKt.contains(login, "@", false) && !isGsmFormat(login)) {
            throw new LoginException(401, "INVALID_LOGIN_FORMAT", null);
        }
        if (captchaRequired && captcha.length() == 0) {
            // Checked only when captchaRequired is true.
            throw new PreconditionFailedException(new PreconditionErrorEntity("CAPTCHA_FIELD_IS_EMPTY", null, 2, null));
        }
        if (!StringsKt.contains(login, "@", false) && !isValidPhoneNumber(login)) {
            throw new LoginException(401, "INVALID_TURKIYE_PHONE_NUMBER", null);
        }
        return Boolean.TRUE;
    }
    
    @JvmStatic
    public static final boolean isValidEmail(@NotNull
    java.lang.String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    
    @JvmStatic
    public static final boolean isGsmFormat(@NotNull
    java.lang.String gsmNumber) {
        // matches() needs the whole string: an optional '+' and one digit with dashes, an optional
        // parenthesised group followed by " -", then a digit, one or more digits or dashes, and a
        // final digit, so at least three chars. The pattern is compiled on every call.
        return Pattern.compile("(\\+[0-9]\\-*)?(\\([0-9]+\\)+ \\-)?([0-9][0-9\\-]+[0-9])").matcher(gsmNumber).matches();
    }
    
    @JvmStatic
    public static final boolean isValidPhoneNumber(@NotNull
    java.lang.String gsmNumber) {
        // Numbers not starting with the dial code are accepted; only dial-code numbers get the
        // ten-digit check.
        if (!StringsKt.startsWith(gsmNumber, LocaleUtils.INSTANCE.getTurkishDialCode(), false)) {
            return true;
        }
        Boolean local = INSTANCE.isLocalPhoneNumber(gsmNumber);
        if (local != null) {
            return local;
        }
        // A null result from isLocalPhoneNumber counts as invalid.
        return false;
    }
    
    // A Turkish number must be the dial code and a 10-digit local part.
    @JvmStatic
    public static final boolean isValidTurkishPhoneNumber(@NotNull
    java.lang.String gsmNumber) {
        // Unlike isValidPhoneNumber, a number without the prefix yields false, since a null result
        // does not equal TRUE.
        return Boolean.TRUE.equals(INSTANCE.isLocalPhoneNumber(gsmNumber));
    }
    
    public final boolean isWeakPassword(@NotNull
    java.lang.String password) {
        // Weak when uppercase, lowercase or a digit is missing; length and character runs are
        // checked by the other methods.
        return !containsUpperCase(password) || !containsLowerCase(password) || !containsDigit(password) || !containsDigit(password) || !containsDigit(password);
    }
}
