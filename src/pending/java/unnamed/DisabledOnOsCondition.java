/*
 * Evaluates @DisabledOnOs for a JUnit Jupiter test: it requires at least one declared operating
 * system or architecture, enables the test when either declared list leaves out the current
 * environment, and otherwise disables it with the annotation's disabledReason.
 */
package unnamed;

import java.util.Arrays;
import org.junit.jupiter.api.extension.ConditionEvaluationResult;
import org.junit.jupiter.api.condition.DisabledOnOs;

class DisabledOnOsCondition extends AnnotationBasedCondition<DisabledOnOs> {
    DisabledOnOsCondition() {
        super(DisabledOnOs.class);
    }

    // True when architectures are declared and the current one is not among them.
    private boolean isEnabledOnArchitecture(DisabledOnOs disabledOnOs) {
        String[] architectures = disabledOnOs.architectures();
        if (architectures.length == 0) {
            return false;
        }
        return Arrays.stream(architectures).noneMatch(AnnotationBasedCondition.currentArchitecture::equalsIgnoreCase);
    }

    // True when operating systems are declared and the current one is not among them.
    private boolean isEnabledOnOs(DisabledOnOs disabledOnOs) {
        ApiTag[] value = disabledOnOs.value();
        if (value.length == 0) {
            return false;
        }
        return Arrays.stream(value).noneMatch(ApiTag::isCurrentOs);
    }

    @Override
    ConditionEvaluationResult evaluate(DisabledOnOs disabledOnOs) {
        boolean osSpecified;
        boolean architectureSpecified;
        if (disabledOnOs.value().length > 0) {
            osSpecified = true;
        } else {
            osSpecified = false;
        }
        if (disabledOnOs.architectures().length > 0) {
            architectureSpecified = true;
        } else {
            architectureSpecified = false;
        }
        // When both lists are empty this check fails, so an annotation that declares nothing is
        // rejected instead of being evaluated.
        ArgChecks.isTrue(osSpecified || architectureSpecified, "You must declare at least one OS or architecture in @DisabledOnOs");
        // Either helper returning true enables the test, so it is disabled only when every
        // declared list contains the current value. Example: a Linux-only OS list with no
        // architectures, run on Linux, gives false and false, so the test is disabled; the same
        // annotation on Windows enables it. A Linux OS list plus architecture "aarch64", run on
        // Linux x86_64, gives false and true, so the test is enabled.
        boolean enabled = isEnabledOnOs(disabledOnOs) || isEnabledOnArchitecture(disabledOnOs);
        String reasonFor = reasonFor(enabled, osSpecified, architectureSpecified);
        if (enabled) {
            return ConditionEvaluationResult.enabled(reasonFor);
        }
        return ConditionEvaluationResult.disabled(reasonFor, disabledOnOs.disabledReason());
    }
}
