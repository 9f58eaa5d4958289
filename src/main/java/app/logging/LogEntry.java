package app.logging;

import app.record.LogRecord;

/** A request as the cache names it: by what it asked for. */
public interface LogEntry<T> {
    LogRecord getRecord();
}
