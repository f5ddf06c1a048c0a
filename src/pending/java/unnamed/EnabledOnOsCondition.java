/*
 * Decides enablement from a DisabledForArchitecture annotation, which must list at least one OS or
 * architecture. Each list acts as a filter and an empty list matches anything, so the result is
 * enabled only when both the OS check and the architecture check pass.
 */
package unnamed;

import java.util.Arrays;

class EnabledOnOsCondition extends ConditionBase<DisabledForArchitecture> {
    EnabledOnOsCondition() {
        super(DisabledForArchitecture.class);
    }

    private boolean hasMatchingArchitecture(DisabledForArchitecture enabledOnOs) {
        String[] enabledOnOsArchitectures = enabledOnOs.architectures();
        if (enabledOnOsArchitectures.length == 0) {
            return true;
        }
        // Compared ignoring case, so "AMD64" matches a current architecture of "amd64".
        return Arrays.stream(enabledOnOsArchitectures)
          .anyMatch(CURRENT_ARCHITECTURE::equalsIgnoreCase);
    }

    private boolean hasMatchingOs(DisabledForArchitecture enabledOnOs) {
        ApiTag[] values = enabledOnOs.value();
        if (values.length == 0) {
            return true;
        }
        return Arrays.stream(values).anyMatch(ApiTag::isCurrentOs);
    }

    @Override
    ConditionResult evaluate(DisabledForArchitecture enabledOnOs) {
        var hasOs = enabledOnOs.value().length > 0;
        var hasArch = enabledOnOs.architectures().length > 0;
        ArgChecks.require(hasOs || hasArch,
          "You must declare at least one OS or architecture in @EnabledOnOs");
        // Example: an empty value with architectures {"aarch64"} on an aarch64 machine passes the
        // OS check through the empty list and matches the architecture, so the result is enabled.
        boolean isEnabled = hasMatchingOs(enabledOnOs) && hasMatchingArchitecture(enabledOnOs);
        var reason = describe(isEnabled, hasOs, hasArch);
        return isEnabled ?
          ConditionResult.enabled(reason)
          : ConditionResult.disabled(reason, enabledOnOs.disabledReason());
    }
}
