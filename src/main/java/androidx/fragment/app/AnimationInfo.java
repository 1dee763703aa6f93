// Stand-in for androidx.fragment's DefaultSpecialEffectsController.AnimationInfo (package-private
// there), as app/messaging/ResourceHub calls its completeSpecialEffect().
package androidx.fragment.app;

public class AnimationInfo {
    /**
     * This does nothing, so calling it has no effect.
     */
    public void completeSpecialEffect() {
    }
}
