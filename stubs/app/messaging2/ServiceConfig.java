// Stand-in for the Firebase configuration that app/messaging2/ServiceFactory reads (a type only).
package app.messaging2;

public class ServiceConfig {
}
