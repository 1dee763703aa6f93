// Stand-in for Firebase's AnalyticsConnector, as app/state/DelayedActionTask uses it (a type only).
package app.connector;

public interface AnalyticsBridge {
}
