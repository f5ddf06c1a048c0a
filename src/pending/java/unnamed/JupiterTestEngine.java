/*
 * Serves as the root descriptor of the test tree and holds the engine configuration. prepare
 * derives the engine-level context from the incoming one. The default execution mode comes from
 * that configuration, and cleanUp closes the context once the node is done.
 */
package unnamed;

import org.apiguardian.api.API;

@API(since = "5.0", status = API.Status.INTERNAL)
public class JupiterTestEngine extends EngineDescriptor implements Node<ServiceContext> {

	/**
	 * The unique ID of the JUnit Jupiter engine: {@code "junit-jupiter"}.
	 */
	public static final String ENGINE_ID = "junit-jupiter";

	private final EngineConfiguration configuration;

	public JupiterTestEngine(UniqueId uniqueId, EngineConfiguration configuration) {
		super(uniqueId, "JUnit Jupiter");
		this.configuration = configuration;
	}

	@Override
	public void cleanUp(ServiceContext request) throws Exception {
		// Closes the whole context passed in, so nothing may use it afterwards.
		request.close();
	}

	public EngineConfiguration getConfiguration() {
		return this.configuration;
	}

	@Override
	public ServiceContext prepare(ServiceContext context) {
		// Builds a default extension registry from the context's configuration. It is wrapped,
		// together with the listener, this descriptor and the invoker, into an engine extension
		// context, and the result is a new context built from the incoming one that carries both.
		ExtensionRegistry defaultConfiguration = ExtensionRegistry.createWithDefaults(context.getConfiguration());
		ExecutionListener defaultListener = context.getExecutionListener();
		EngineExtensionContext engineExecutionContext = new EngineExtensionContext(defaultListener, this, context.getConfiguration(),
			defaultConfiguration, context.getExecutableInvoker());
		return context.extend().withExtensionRegistry(defaultConfiguration).withExtensionContext(engineExecutionContext).build();
	}

	@Override
	public Node.ExecutionMode getExecutionMode() {
		// Maps the configured default mode onto a node execution mode.
		return ExecutionModes.toExecutionMode(configuration.getDefaultExecutionMode());
	}

}
