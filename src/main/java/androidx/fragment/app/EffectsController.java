// Stand-in for androidx.fragment's DefaultSpecialEffectsController (package-private there), as
// app/messaging/ResourceHub holds it (a type only).
package androidx.fragment.app;

/**
 * It declares no members, so holders of it can use it only as a type.
 */
public class EffectsController {
}
