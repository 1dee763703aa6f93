// Stand-in for a merged string helper (not part of AppLovin): appendAndBuild(sb, s, c) =
// sb.append(s).append(c).toString(), as session/SessionDetails and app/state/DelayedActionTask call it.
package com.applovin.impl.adview;

public final class StringHelper {
    /**
     * Arguments come in order: the builder, the text, then the final character.
     */
    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        return null;
    }
}
