/*
 * Getter-only contract for the validity, closed and empty flags, plus the config, session and
 * request.
 */
package app.proto;

public interface ProtoAccessor {
    boolean isValid();

    boolean isClosed();

    Config getConfig();

    boolean isEmpty();

    Session getSession();

    Request getRequest();
}
