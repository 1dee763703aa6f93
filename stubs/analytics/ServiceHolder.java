// Stand-in for the Firebase Analytics object that app/messaging2/DelayedStartTask's kind 4 holds (a type
// only).
package analytics;

public class ServiceHolder {
}
