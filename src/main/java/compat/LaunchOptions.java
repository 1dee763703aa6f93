// Stand-in for androidx.core's ActivityOptionsCompat, as app/messaging/ResourceHub holds it (a type only).
package compat;

public class LaunchOptions {
}
