// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow, as flow/Scheduler uses it (a type
// only). Not the app's sticker loader.
package flow;

public abstract class StickerLoadTask {
}
