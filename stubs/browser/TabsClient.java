// Stand-in for androidx.browser's CustomTabsClient (not a dependency), as app/messaging/ResourceHub holds
// it (a type only).
package browser;

public class TabsClient {
}
