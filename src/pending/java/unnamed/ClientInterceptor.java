/*
 * Opens the chain's connection only after the shared ConnectionManager policy checks its target
 * and then availability; a check that throws skips execute().
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ClientInterceptor implements Callbacks2.StreamOpener
{
	@Override
	@NonNull
	public HttpConnection.Response2 open(final ConnectChain requestBody) throws IOException
	{
		ConnectionManager.getInstance().getPolicy().checkTarget(requestBody.getTarget());
		ConnectionManager.getInstance().getPolicy().checkAvailable();
		return requestBody.getConnection().execute();
	}
}
