// Stand-in for the event type that app/dispatch/ActionRunner hands on (SDK not identified; a type only).
package event;

public class EventData {
}
