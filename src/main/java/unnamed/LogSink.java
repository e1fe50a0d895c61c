/*
 * Callers choose the level by method; implementations decide where messages go.
 */
package unnamed;

/**
 * Logging sink keyed by tag. Only error carries a Throwable.
 */
public interface LogSink {

  void debug(String tag, String message);

  void warning(String tag, String message);

  void error(String tag, String message, Throwable t);

}
