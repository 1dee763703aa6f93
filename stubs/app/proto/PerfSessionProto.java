// Stand-in for Firebase Performance's PerfSession proto, as app/state/DelayedActionTask uses it (a type
// only).
package app.proto;

public class PerfSessionProto {
}
