/*
 * Android Service base that ties a Koin Scope to the service's lifetime. ServiceScopes supplies
 * the scope lazily, onCreate forces it into existence, and onDestroy closes it through
 * ServiceScopes.
 */
package unnamed;

import android.app.Service;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;

public abstract class BaseInjectedService extends Service implements Session
{

	@NotNull
	private final Lazy component;

	@Override
	@NotNull
	public Scope getContext()
	{
		return (Scope) this.component.getValue();
	}

	@Override
	public void close()
	{
		Session.SessionUtils.attach(this);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Calling getContext here resolves the lazy scope when the service starts, so a null scope
		// fails creation at once and not on some later call.
		if (getContext() == null)
		{
			throw new IllegalStateException("Required value was null.");
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		ServiceScopes.closeScope(this);
	}

	public BaseInjectedService()
	{
		this.component = ServiceScopes.lazyScope(this);
	}
}
