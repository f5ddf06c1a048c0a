/*
 * Resolves three kinds of selector to resources that pass both a package filter and a given
 * resource filter, grouping matches by name into one result.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class FilteredResourceResolver implements vE4 {

    private final Qn4 resourceFilter;

    FilteredResourceResolver(Qn4 resourceFilter, Predicate<String> packageFilter) {
        // The package predicate is and-ed with resourceFilter::b, so a resource must pass both.
        this.resourceFilter = Qn4.c(uo4.c(packageFilter).and(resourceFilter::b));
    }

    // groups the resources by name and turns every group into one result entry
    private vE4.c toResourceResult(List<xn4> resources) {
        // Resources sharing a name go into one LinkedHashSet, which keeps their order and drops
        // duplicates, and each set is mapped by nR0::u.
        Set selectors = resources.stream()
            .collect(Collectors.groupingBy(xn4::getName)).values()
            .stream()
            .map(LinkedHashSet::new)
            .map(nR0::u)
            .collect(Collectors.toSet());

        // With no matches the result comes from vE4.c.g() instead of f.
        if (selectors.isEmpty()) {
            return vE4.c.g();
        }

        return vE4.c.f(selectors);
    }

    @Override
    public vE4.c b(lp3 selector, vE4.a context) {
        return toResourceResult(oo4.c(selector.a(), this.resourceFilter));
    }

    @Override
    public vE4.c g(p23 selector, vE4.a context) {
        return toResourceResult(oo4.b(selector.a(), this.resourceFilter));
    }

    @Override
    public vE4.c h(Fa0 selector, vE4.a context) {
        return toResourceResult(oo4.a(selector.a(), this.resourceFilter));
    }
}
