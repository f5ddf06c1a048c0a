/*
 * Interface that exposes parameter declarations and an argument accessor. from() fetches the
 * instance stored in a context's registry under a fixed key and type.
 */
package unnamed;

import org.apiguardian.api.API;

@API(status = API.Status.EXPERIMENTAL, since = "5.14")
public interface ServiceLookup {

    ServiceContext.Key SERVICE_KEY = ServiceContext.Key.of(ServiceLookup.class);

    Object TYPE_KEY = ServiceLookup.class;

    static ServiceLookup from(ServiceContext context) {
        return context.getRegistry(SERVICE_KEY).get(TYPE_KEY, ServiceLookup.class);
    }

    ParameterDeclarations getOwner();

    ArgumentAccessor getAccess();

}
