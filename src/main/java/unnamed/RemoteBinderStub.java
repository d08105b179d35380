/*
 * Serves binder fetch requests, passing the calling process's uid to the channel's current
 * handler.
 */
package unnamed;

import android.os.Binder;

public final class RemoteBinderStub implements RemoteBinder
{
	public final Channel service;
	
	@Override
	public final FetchResult fetchForCallingUid(FetchRequest request)
	{
		return this.service.handlerProvider.get().fetch(request, Binder.getCallingUid());
	}
	
	public RemoteBinderStub(Channel service)
	{
		this.service = service;
	}
}
