// Stand-in for the Firebase executor that app/messaging2/ServiceFactory passes on (a type only).
package app.messaging2;

public class TaskExecutor {
}
