package ads2;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adlisteners.AdListener2;
import adlisteners.DismissListener;
import adlisteners.LoadListener;
import app.messaging2.DelayedStartTask;

public final class RewardedAdListener extends AdListener2 {
    public RewardedAdListener(final ScarRewardedAdHandler handler, final FullScreenAdLoader owner) {
        super(1);

        this.handler = handler;
        this.owner = owner;
    }

    /**
     * Field initialisers run after super(1) but before handler and owner are assigned. The
     * listeners below must not read those fields while being constructed.
     */
    public final FullScreenAdLoader owner;

    public final ScarRewardedAdHandler handler;

    public final LoadListener loadListener =
            new LoadListener(this, 1);

    public final DelayedStartTask showListener =
            new DelayedStartTask(this, 15);

    public final DismissListener eventListener = new DismissListener(this, 3);
}
