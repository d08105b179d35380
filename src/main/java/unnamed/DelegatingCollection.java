/*
 * Presents a Backing as a java.util collection, forwarding clear, contains, iterator and size to
 * it. AbstractCollection derives everything else from those four methods.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * isEmpty and toString come from size and iterator, so they reflect the backing's current state.
 */
public final class DelegatingCollection extends AbstractCollection
{
	public final Backing delegate;
	
	public DelegatingCollection(Backing backing)
	{
		this.delegate = backing;
	}
	
	@Override
	public final void clear()
	{
		this.delegate.clear();
	}
	
	@Override
	public final boolean contains(@CheckForNull Object obj)
	{
		return this.delegate.contains(obj);
	}
	
	@Override
	public final Iterator iterator()
	{
		return this.delegate.iterator();
	}
	
	@Override
	public final int size()
	{
		return this.delegate.size();
	}
}
