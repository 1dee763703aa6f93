// Stand-in for androidx.activity's ActivityResultRegistry, as app/messaging/ResourceHub holds it (a type
// only).
package result;

public class ResultRegistry {
}
