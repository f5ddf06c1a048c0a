package unnamed;

/**
 * Builds ErrorMessage values with the fixed kind 1.
 */
final class ErrorMessageFactory {


    @DM0
    @Jd3
    @S91
    public static final ErrorMessage create(@Jd3 String value) {
        return ErrorMessages.create(1, value);
    }


}
