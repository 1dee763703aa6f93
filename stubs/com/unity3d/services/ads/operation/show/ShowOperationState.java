// Stand-in for Unity Ads' ShowOperationState, as app/messaging/TaskDispatcher calls its scrambled
// static helper c.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void c(ShowOperationState state) {
    }
}
