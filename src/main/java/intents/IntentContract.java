// Stand-in for androidx.activity's ActivityResultContract, as app/messaging/ResourceHub holds it (a type
// only).
package intents;

public class IntentContract {
}
