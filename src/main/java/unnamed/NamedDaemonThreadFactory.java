package unnamed;

import java.util.concurrent.ThreadFactory;

/** A thread factory that creates threads with a given name and daemon flag. */
public final class NamedDaemonThreadFactory implements ThreadFactory {
  /** The name of every created thread */
  public final String name;
  /** Is it requested for the threads to be daemons */
  public final boolean isDaemon;

  /**
   * Every thread from this factory gets the same name, so the name does not tell threads apart.
   */
  public NamedDaemonThreadFactory(String name, boolean isDaemon) {
    this.name = name;
    this.isDaemon = isDaemon;
  }

  /** Creates a new {@link Thread} */
  @Override public Thread newThread(Runnable r) {
    Thread result = new Thread(r, name);
    result.setDaemon(isDaemon);
    return result;
  }
}
