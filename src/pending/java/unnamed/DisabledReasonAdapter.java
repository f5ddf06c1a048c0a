/*
 * Adapts ResultStatus via its value and disabledReason accessors, passing the method result
 * through unchanged.
 */
package unnamed;

class DisabledReasonAdapter extends OptionalValueAdapter<ResultStatus> {
    DisabledReasonAdapter() {
        super(ResultStatus.class, ResultStatus::value, ResultStatus::disabledReason);
    }

    @Override
    protected boolean evaluateResult(boolean methodResult) {
        return methodResult;
    }

}
