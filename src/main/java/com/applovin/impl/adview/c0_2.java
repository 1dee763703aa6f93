// Stand-in for an R8-merged string helper under the name com.applovin.impl.adview.c0_2 (not part of
// AppLovin): o(sb, s, c) = sb.append(s).append(c).toString(), as session/SessionDetails and
// app/state/DelayedActionTask call it.
package com.applovin.impl.adview;

public final class c0_2 {
    public static String o(StringBuilder builder, String text, char last) {
        return null;
    }
}
